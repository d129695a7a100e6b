/*
 * Shows set-meal packages as selectable cards with name, price, original price and saving, and
 * keeps one selected position in Select. Tapping a card reports its id and price to
 * OnSelectListener, stores the tapped position and redraws the whole list, so that only the card
 * whose adapter position equals Select is drawn selected. Position 0 is selected until something
 * changes it.
 */
package com.fendato.sanshiapp.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.MealListBean;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.List;

public class MealListAdapter extends BaseQuickAdapter<MealListBean, BaseViewHolder>
    implements LoadMoreModule {

  private OnSelectListener onSelectListener;


  public void setOnSelectListener(OnSelectListener onSelectListener) {
    this.onSelectListener = onSelectListener;
  }

  /**
   * Adapter position of the highlighted card; it is a plain index, so it does not follow its item
   * when items are inserted or removed.
   */
  private int Select = 0;//默认选中项

  public MealListAdapter(int layoutResId, List<MealListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, MealListBean mealListBean) {
    RelativeLayout reSelect = baseViewHolder.getView(R.id.re_select);
    TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
    TextView tvPrice = baseViewHolder.getView(R.id.tv_price); //  价格
    TextView tvPriceOld = baseViewHolder.getView(R.id.tv_price_old);

    tvTitle.setText(mealListBean.getSetmeal_name());
    tvPrice.setText(mealListBean.getSetmeal_expense());

    // Saving is the original price minus the current price, both parsed from strings, to the cent.
    // For example, "99" and "59" give 40.0, shown as "立省￥40.0". A price that does not parse
    // throws here.
    Double vale = Math.round((Double.parseDouble(mealListBean.getSetmeal_original_expense())
        - Double.parseDouble(mealListBean.getSetmeal_expense())) * 100) / 100.0;

    tvPriceOld
        .setText("原价￥" + mealListBean.getSetmeal_original_expense() + "，立省￥" + vale);

    reSelect.setOnClickListener(new OnNoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // The listener must be set before a tap, and it runs before the selection is stored, so
        // getSelect still returns the previous position during the callback.
        onSelectListener.Click(mealListBean.getSetmeal_id(), mealListBean.getSetmeal_expense());
        setSelect(baseViewHolder.getLayoutPosition());
        // A full refresh is needed because both the previously selected card and the new one must
        // redraw.
        notifyDataSetChanged();
      }
    });

    // Both branches set the state explicitly, so a recycled holder never keeps a stale highlight
    // on the card or the original-price text.
    if(baseViewHolder.getAdapterPosition() == Select){
      reSelect.setSelected(true);
      tvPriceOld.setSelected(true);
    }else {
      reSelect.setSelected(false);
      tvPriceOld.setSelected(false);
    }
  }

  public int getSelect() {
    return Select;
  }

  /**
   * Only stores the index; the caller has to trigger a redraw for the change to show.
   */
  public void setSelect(int select) {
    Select = select;
  }

  public interface OnSelectListener{
    void Click(String id,String expense);
  }
}
