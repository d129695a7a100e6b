/*
 * Binds search result rows that show each entry's j_name, with text matching the shared search key
 * colored red through MyTextView's setSpecifiedTextsColor. The key is set through setKey and read
 * at each bind.
 */
package com.fendato.sanshiapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.SearchResultBean;
import com.fendato.sanshiapp.widget.MyTextView;

import java.util.List;

public class FouchAdapter extends BaseQuickAdapter<SearchResultBean.FunctionMenuBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public FouchAdapter(int layoutResId, @Nullable List<SearchResultBean.FunctionMenuBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Search text to highlight; the setter only stores it, so rows already bound keep their old
     * highlight until rebound.
     */
    private String key;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchResultBean.FunctionMenuBean.ListBean listBean) {
        MyTextView tv_fouch=holder.getView(R.id.tv_fouch);
        (tv_fouch).setSpecifiedTextsColor(listBean.getJ_name(), key, getContext().getResources().getColor(R.color.red));

    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
