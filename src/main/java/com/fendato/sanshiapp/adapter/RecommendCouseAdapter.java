/*
 * Binds one recommended course row: title, short description, price with a yuan sign, learner
 * count text and a rounded cover, plus a fee or free tag chosen by price. It serves as the inner
 * list of the recommendation module in RecommedUIAdapter, which opens the player when a row is
 * tapped.
 */
package com.fendato.sanshiapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.RecommendBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.util.List;

/**
 * @Package com.fendato.sanshiapp.adapter
 * @Description: 推荐课程adapter
 */
public class RecommendCouseAdapter extends BaseQuickAdapter<RecommendBean.ModuleListBean.CourseListBean, BaseViewHolder> {
    public RecommendCouseAdapter(int layoutResId, List<RecommendBean.ModuleListBean.CourseListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendBean.ModuleListBean.CourseListBean courseListBean) {
        holder.setText(R.id.tv_title, courseListBean.getC_title());
        holder.setText(R.id.tv_disc, courseListBean.getC_short_desc());
        holder.setText(R.id.tv_price, "￥" + courseListBean.getC_price());
        holder.setText(R.id.tv_learn_num, courseListBean.getC_play_count_false() + "书友已学习");
        ImageView ivTag = holder.getView(R.id.iv_tag);
        ImageView ivCouse = holder.getView(R.id.iv_couse);
        ImageLoaderUtils.displaycorner(getContext(), ivCouse, courseListBean.getC_cover_pic());
        // Any price above zero counts as paid, so a price of 1 shows the fee tag and a price of 0
        // shows the free tag.
        if (courseListBean.getC_price() > 0) {
            //收费
            ivTag.setImageResource(R.mipmap.iv_fee);
        } else {
            //免费
            ivTag.setImageResource(R.mipmap.iv_free);
        }

    }

}
