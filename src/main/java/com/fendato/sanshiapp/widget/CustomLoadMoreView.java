/*
 * Supplies the load-more footer row for the adapter library, inflating view_load_more and handing
 * back one child view for each load state the library asks about.
 */
package com.fendato.sanshiapp.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;

public final class CustomLoadMoreView extends BaseLoadMoreView {
    @Override
    public View getRootView(ViewGroup viewGroup) {
        // Passing false for attach lets the parent supply layout params while the RecyclerView
        // adds the row itself.
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_load_more, viewGroup, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(R.id.load_more_loading_view);
    }

    /**
     * Loading, complete, end and fail all return the same view, so the footer looks the same in
     * every state.
     */
    @Override
    public View getLoadComplete(BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(R.id.load_more_loading_view);
    }
}
