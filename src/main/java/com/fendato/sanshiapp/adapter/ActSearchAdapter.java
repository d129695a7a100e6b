/*
 * Shows activity search results as a cover image and a title. The title is handed to MyTextView
 * together with the search key and the red color.
 */
package com.fendato.sanshiapp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.SearchResultBean;
import com.fendato.sanshiapp.widget.MyTextView;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.util.List;

public class ActSearchAdapter extends BaseQuickAdapter<SearchResultBean.ActivityBean.ListBeanX, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read on every bind; it stays null until setKey is called.
     */
    private String key;

    public ActSearchAdapter(int layoutResId, List<SearchResultBean.ActivityBean.ListBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchResultBean.ActivityBean.ListBeanX activityBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_fouch);
        imageView.setVisibility(View.VISIBLE);
        ImageLoaderUtils.displaycorner(getContext(), imageView, activityBean.getAct_cover_img());
        MyTextView tv_fouch = baseViewHolder.getView(R.id.tv_fouch);
        tv_fouch.setSpecifiedTextsColor(activityBean.getAct_title(), key, getContext().getResources().getColor(R.color.red));

    }


    /**
     * Only stores the key; rows already on screen keep their old highlight until they are bound
     * again.
     */
    public void setKey(String key) {
        this.key = key;
    }
}
