/*
 * Binds course rows for picking one course, with at most one row marked as selected. Each row
 * shows title, price, cover and a paid or free tag. Tapping a cover reports that course's id,
 * title and short description to SelectListener, moves the mark to that row and redraws the whole
 * list so the old mark clears.
 */
package com.fendato.sanshiapp.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.RecommendBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.List;

public class CouseListSendAdapter extends BaseQuickAdapter<RecommendBean.ModuleListBean.CourseListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Adapter position of the marked row; it starts at 0, so the first row is marked before any
     * tap.
     */
    private int Select = 0;

    public int getSelect() {
        return Select;
    }

    public void setSelect(int select) {
        Select = select;
    }

    public CouseListSendAdapter(int layoutResId, @Nullable List<RecommendBean.ModuleListBean.CourseListBean> data) {
        super(layoutResId, data);
    }

    private SelectListener selectListener;

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecommendBean.ModuleListBean.CourseListBean item) {
        helper.setText(R.id.tv_title, item.getC_title());
        helper.setText(R.id.tv_price, "￥" + item.getC_price());
        helper.setVisible(R.id.tv_price, true);
        ImageView iv_tag = helper.getView(R.id.iv_tag);
        ImageView iv_couse = helper.getView(R.id.iv_couse);
        ImageView iv_select = helper.getView(R.id.iv_select);
        ImageLoaderUtils.displaycorner(getContext(), iv_couse, item.getC_cover_pic());
        if (item.getC_price() > 0) {
            iv_tag.setImageResource(R.mipmap.iv_fee);
        } else {
            iv_tag.setImageResource(R.mipmap.iv_free);
        }

        // Every row sets its state both ways, so a recycled view never keeps a mark from the row
        // it showed before.
        if (helper.getAdapterPosition() == Select) {
            iv_select.setSelected(true);
        } else {
            iv_select.setSelected(false);
        }
        // Only the cover image reacts to taps, not the rest of the row.
        iv_couse.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The listener runs before the mark moves, and selectListener must be set before
                // any cover can be tapped.
                selectListener.click(item.getC_id(), item.getC_title(), item.getC_short_desc());
                setSelect(helper.getAdapterPosition());
                // Every row is redrawn because both the old and the new marked rows change.
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Receives the tapped course's c_id, c_title and c_short_desc.
     */
    public interface SelectListener {
        void click(String id, String c_title, String c_short_desc);
    }
}
