/*
 * Shows one image per row from a list of URL strings; ActCommentAdapter uses it for a post's photo
 * grid.
 */
package com.fendato.sanshiapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.util.List;

public class ActPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public ActPicAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String imageUrl) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_act);
        // Each string is passed as is to ImageLoaderUtils.display, with no trimming or splitting.
        ImageLoaderUtils.display(getContext(), imageView, imageUrl);
    }
}
