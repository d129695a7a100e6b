/*
 * Binds course-style items as rows with a rounded cover image and a title. The title is passed
 * together with the current key and the red colour to MyTextView for highlighting.
 */
package com.fendato.sanshiapp.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.SearchResultBean;
import com.fendato.sanshiapp.widget.MyTextView;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.util.List;

public class SearchRecommendAdapter extends BaseQuickAdapter<SearchResultBean.RecommendsBean.ListBeanXXX, BaseViewHolder> implements LoadMoreModule{
    private String key;

    public SearchRecommendAdapter(int layoutResId, @Nullable List<SearchResultBean.RecommendsBean.ListBeanXXX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchResultBean.RecommendsBean.ListBeanXXX item) {
        ImageView imageView = holder.getView(R.id.iv_fouch);
        // Set visible on each bind so a recycled view always shows the cover.
        imageView.setVisibility(View.VISIBLE);
        ImageLoaderUtils.displaycorner(getContext(),imageView,item.getC_cover_pic());
        ((MyTextView)holder.getView(R.id.tv_fouch)).setSpecifiedTextsColor(item.getC_title(),key,getContext().getResources().getColor(R.color.red));
    }

    /**
     * Read when rows bind, so a key set before the first layout pass applies to every row.
     */
    public void setKey(String key) {
        this.key = key;
    }
}
