/*
 * Shows articles as title, short summary, publish time text and a rounded cover image.
 */
package com.fendato.sanshiapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.ArticleListBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.util.List;

public class ArticleListAdapter extends BaseQuickAdapter<ArticleListBean.Article, BaseViewHolder> implements LoadMoreModule {
    public ArticleListAdapter(int layoutResId, List<ArticleListBean.Article> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ArticleListBean.Article articleBean) {
        baseViewHolder.setText(R.id.tv_title, articleBean.getArt_title());
        // The summary is prefixed with a label and a full-width colon, so the text "abc" shows as
        // "简介：abc".
        baseViewHolder.setText(R.id.tv_disc, "简介：" + articleBean.getArt_short_desc());
        baseViewHolder.setText(R.id.tv_time, articleBean.getArt_input_date_cn());
        ImageView imageView = baseViewHolder.getView(R.id.iv_article);
        ImageLoaderUtils.displaycorner(getContext(), imageView, articleBean.getArt_cover_img());

    }

}
