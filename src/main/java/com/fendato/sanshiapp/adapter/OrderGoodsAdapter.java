/*
 * Binds one goods line of the order-confirmation list: name, total points, class name with
 * quantity, and a rounded cover image.
 */
package com.fendato.sanshiapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.ConfirmOrderBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<ConfirmOrderBean.GoodsBean.GoodsListArrBean, BaseViewHolder> implements LoadMoreModule {
    public OrderGoodsAdapter(int layoutResId, List<ConfirmOrderBean.GoodsBean.GoodsListArrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfirmOrderBean.GoodsBean.GoodsListArrBean goodsListArrBean) {
        holder.setText(R.id.tv_title, goodsListArrBean.getGoods_name());
        holder.setText(R.id.tv_coin, goodsListArrBean.getTotalPoints() + "");
        // Three spaces separate the class name from the quantity, so class "A" with 2 goods
        // renders as "A   x2". A null class name appears as the text "null" through string
        // concatenation.
        holder.setText(R.id.tv_count, goodsListArrBean.getClass_name() + "   x" + goodsListArrBean.getGoods_num());
        ImageView ivGoods = holder.getView(R.id.iv_goods);
        ImageLoaderUtils.displaycorner(getContext(), ivGoods, goodsListArrBean.getGoods_index_image());
    }
}
