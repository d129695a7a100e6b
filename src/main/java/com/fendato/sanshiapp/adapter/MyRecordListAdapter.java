/*
 * Binds one points-record row showing its type label, its time, and the points amount with a sign
 * and colour set by direction.
 */
package com.fendato.sanshiapp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.CoinRecordListBean;

import java.util.List;

public class MyRecordListAdapter extends BaseQuickAdapter<CoinRecordListBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public MyRecordListAdapter(int layoutResId, List<CoinRecordListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinRecordListBean.ListBean listBean) {
        holder.setText(R.id.tv_coin_type, listBean.getP_type_cn());
        holder.setText(R.id.tv_coin_time, listBean.getP_addtime_cn());

        TextView tvCoinNum = holder.getView(R.id.tv_num);

        // The points text must be an integer, because Integer.parseInt throws
        // NumberFormatException otherwise. Positive amounts get a plus sign and green, so "20"
        // shows "+20". Zero and negative amounts take the red branch, so "-15" shows "-15" and "0"
        // shows "-0".
        if (Integer.parseInt(listBean.getP_points()) > 0) {
            tvCoinNum.setText("+" + listBean.getP_points());
            tvCoinNum.setTextColor(getContext().getResources().getColor(R.color.green));
        } else {
            // 负数自带符号，取绝对值避免出现两个减号
            tvCoinNum.setText("-" + Math.abs(Integer.parseInt(listBean.getP_points())));
            tvCoinNum.setTextColor(getContext().getResources().getColor(R.color.colorRed));
        }

    }
}
