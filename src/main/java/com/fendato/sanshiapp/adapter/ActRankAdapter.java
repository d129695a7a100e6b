/*
 * Binds the participants of an activity into a ranking list with name, check-in day count and
 * round avatar. The first three positions show medal images, and every later position shows its
 * number as text.
 */
package com.fendato.sanshiapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.JoinerBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.util.List;

public class ActRankAdapter extends BaseQuickAdapter<JoinerBean, BaseViewHolder> implements LoadMoreModule {
    public ActRankAdapter(int layoutResId, List<JoinerBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JoinerBean listBean) {
        baseViewHolder.setText(R.id.tv_name, listBean.getNickname());
        // The count is wrapped in the check-in days label, so 7 shows as "打卡7天".
        baseViewHolder.setText(R.id.tv_day, "打卡" + listBean.getJo_clockedcount() + "天");
        ImageView iv_rank = baseViewHolder.getView(R.id.iv_rank);
        TextView tv_rank = baseViewHolder.getView(R.id.tv_rank);
        ImageView imageView = baseViewHolder.getView(R.id.iv_head);
        ImageLoaderUtils.displayRoundHead(getContext(), imageView, listBean.getPhoto_img());
        // The rank is the adapter position. Every case sets the visibility of both views because a
        // recycled holder may come from a row of the other kind.
        switch (baseViewHolder.getAdapterPosition()) {
            case 0: {
                iv_rank.setImageResource(R.mipmap.rank1);
                tv_rank.setVisibility(View.GONE);
                iv_rank.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                tv_rank.setVisibility(View.GONE);
                iv_rank.setVisibility(View.VISIBLE);
                iv_rank.setImageResource(R.mipmap.rank2);
                break;
            }
            case 2: {
                tv_rank.setVisibility(View.GONE);
                iv_rank.setVisibility(View.VISIBLE);
                iv_rank.setImageResource(R.mipmap.rank3);
                break;
            }
            default: {
                tv_rank.setVisibility(View.VISIBLE);
                iv_rank.setVisibility(View.GONE);
                // The int addition is done before the empty string is appended, so position 3
                // shows "4", not "31".
                tv_rank.setText(baseViewHolder.getAdapterPosition() + 1 + "");
                break;
            }
        }
    }
}
