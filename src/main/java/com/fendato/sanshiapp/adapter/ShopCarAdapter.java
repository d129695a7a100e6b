/*
 * Binds cart entries with name, points, class name with quantity, a cover, a selection check and a
 * delete button. Selection state lives on each ShoppingCarBean. Tapping the check flips that flag,
 * rebinds the row so the check redraws, and then tells the OnSelectListener so the host can react.
 * Deletion is only reported by cart id through OnDeleteListener, and the row stays until the host
 * changes the data.
 */
package com.fendato.sanshiapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.ShoppingCarBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.List;

public class ShopCarAdapter extends BaseQuickAdapter<ShoppingCarBean, BaseViewHolder> implements LoadMoreModule{

    private OnSelectListener onSelectListener;
    private OnDeleteListener onDeleteListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public ShopCarAdapter(int layoutResId, @Nullable List<ShoppingCarBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShoppingCarBean listBean) {
        baseViewHolder.setText(R.id.tv_title, listBean.getGoods_name());
        // Prefixing an empty string turns the points into text, because passing a bare int to
        // setText would be taken as a string resource id.
        baseViewHolder.setText(R.id.tv_coin, "" + listBean.getClass_points());
        baseViewHolder.setText(R.id.tv_count, listBean.getClass_name() + "   x" + listBean.getCart_num());
        ImageView iv_goods = baseViewHolder.getView(R.id.iv_goods);
        TextView tv_delete = baseViewHolder.getView(R.id.tv_delete);
        ImageView mCheck = baseViewHolder.getView(R.id.iv_check);
        ImageLoaderUtils.displaycorner(getContext(), iv_goods, listBean.getGoods_index());
        // The check mirrors the bean's flag, so the selection survives view recycling.
        mCheck.setSelected(listBean.isSelect());
        mCheck.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (listBean.isSelect())
                    listBean.setSelect(false);
                else
                    listBean.setSelect(true);
                // The position is read at click time rather than captured at bind, so it stays
                // right after rows above it move.
                notifyItemChanged(baseViewHolder.getAdapterPosition());
                // Both listeners are called without a null check, so the host sets them before any
                // row can be tapped.
                onSelectListener.click();
            }
        });
        tv_delete.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onDeleteListener.click(listBean.getCart_id());
            }
        });

    }

    //定义选择接口
    public interface OnSelectListener {
        void click();
    }

    //定义删除接口
    public interface OnDeleteListener {
        void click(String cart_ids);
    }
}
