/*
 * Shows mall goods as their name, the text from getClass_points, and a rounded image loaded from
 * getGoods_index.
 */
package com.fendato.sanshiapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.MallListBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.util.List;

public class CoinGoodsAdapter extends BaseQuickAdapter<MallListBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public CoinGoodsAdapter(int layoutResId, List<MallListBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MallListBean.ListBean mallListBean) {
        baseViewHolder.setText(R.id.tv_title, mallListBean.getGoods_name());
        // The points value is shown exactly as returned, with no unit or prefix added.
        baseViewHolder.setText(R.id.tv_coin, mallListBean.getClass_points());
        ImageView imageView = baseViewHolder.getView(R.id.iv_goods);
        ImageLoaderUtils.displaycorner(getContext(), imageView, mallListBean.getGoods_index());

    }
}
