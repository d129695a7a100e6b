/*
 * Binds course cards in a list that pages by load-more: title, short description, price after a
 * yuan sign, a learner count, a rounded cover image, and a tag image chosen by price.
 */
package com.fendato.sanshiapp.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.RecommendBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.util.List;

public class CouseListAdapter extends BaseQuickAdapter<RecommendBean.ModuleListBean.CourseListBean, BaseViewHolder> implements LoadMoreModule {

    public CouseListAdapter(int layoutResId, @Nullable List<RecommendBean.ModuleListBean.CourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecommendBean.ModuleListBean.CourseListBean item) {
        helper.setText(R.id.tv_title, item.getC_title());
        helper.setText(R.id.tv_disc, item.getC_short_desc());
        helper.setText(R.id.tv_price,"￥"+item.getC_price());
        helper.setVisible(R.id.tv_price,true);
        // The count from c_play_count_false is shown followed by a fixed label.
        helper.setText(R.id.tv_learn_num,item.getC_play_count_false()+"书友已学习");
        ImageView iv_tag=helper.getView(R.id.iv_tag);
        ImageView iv_couse=helper.getView(R.id.iv_couse);
        ImageLoaderUtils.displaycorner(getContext(),iv_couse,item.getC_cover_pic());
        // Any price above zero shows the paid tag; zero or less shows the free tag, e.g. a price
        // of 0 gets the free tag.
        if (item.getC_price()>0){
            iv_tag.setImageResource(R.mipmap.iv_fee);
        }else {
            iv_tag.setImageResource(R.mipmap.iv_free);
        }
    }
}
