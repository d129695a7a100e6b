/*
 * Renders a page of mall orders, each row showing order time, goods count and points total, a
 * nested list of that order's goods, and two action buttons. Tapping a goods row opens that goods'
 * detail screen, while the details and centre buttons pass the order id back to the host through
 * OnDetailsListener and OnConfimListener. The order status chooses whether the centre button shows
 * and what status text appears. Both listeners must be set before the user can tap, because the
 * click handlers call them directly.
 */
package com.fendato.sanshiapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.MallGoodDetailsActivity;
import com.fendato.sanshiapp.bean.MallOrderListBean;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class MallOrderListAdapter extends
    BaseQuickAdapter<MallOrderListBean.ListBean, BaseViewHolder>
    implements LoadMoreModule {

  /**
   * Receives the order id when the details button of a row is tapped.
   */
  private OnDetailsListener onDetailsListener;

  public void setOnDetailsListener(OnDetailsListener onDetailsListener) {
    this.onDetailsListener = onDetailsListener;
  }

  /**
   * Receives the order id when the centre button is tapped; that button is visible only for
   * statuses 2 and 3.
   */
  private OnConfimListener onConfimListener;

  public OnConfimListener getOnConfimListener() {
    return onConfimListener;
  }

  public void setOnConfimListener(OnConfimListener onConfimListener) {
    this.onConfimListener = onConfimListener;
  }

  public MallOrderListAdapter(int layoutResId, List<MallOrderListBean.ListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, MallOrderListBean.ListBean orderBean) {
    holder.setText(R.id.tv_order_time, "下单时间" + orderBean.getOrder_addtime_cn());
    holder.setText(R.id.tv_num, "共" + orderBean.getOrder_goods_num() + "件商品");
    holder.setText(R.id.tv_total_coin, "合计：" + orderBean.getOrder_points() + "积分");
    RecyclerView recyclerView = holder.getView(R.id.recycler_view);
    // A fresh layout manager and inner adapter are built on every bind, so a recycled row never
    // shows the goods of the order it held before.
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(R.layout.item_order_good,
        new ArrayList<>());
    recyclerView.setAdapter(orderGoodsAdapter);
    // Goods are loaded after the inner adapter is attached, and the click handler below reads the
    // tapped goods back from this same inner adapter by position.
    orderGoodsAdapter.setNewData(orderBean.getOrder_goods_list());
    orderGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The goods id comes from the inner list's item, not from the order, so each goods row
        // opens its own detail page.
        MallGoodDetailsActivity.start(getContext(),
            orderGoodsAdapter.getItem(position).getGoods_id());
      }
    });
    TextView tvCnter = holder.getView(R.id.tv_center);
    TextView tvDetails = holder.getView(R.id.tv_details);
    TextView tvStatus = holder.getView(R.id.tv_status);
    // Both button handlers capture the orderBean of this bind; rebinding the holder replaces them,
    // so a tap always reports the order currently shown.
    tvDetails.setOnClickListener(new OnNoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        onDetailsListener.click(orderBean.getOrder_id());
      }
    });
    tvCnter.setOnClickListener(new OnNoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        onConfimListener.click(orderBean.getOrder_id());
      }
    });
    // Status codes: "2" awaiting shipment, "3" awaiting receipt, "4" completed. The centre button
    // shows only for 2 and 3. Any other code hides it and blanks tvStatus. The status
    // must not be null, because a switch on a null String throws.
    switch (orderBean.getOrder_status()) {
      case "2":
        tvCnter.setVisibility(View.VISIBLE);
        tvStatus.setText("待发货");
        break;
      case "3":
        tvCnter.setVisibility(View.VISIBLE);
        tvStatus.setText("待收货");
        break;
      case "4":
        //已完成
        tvCnter.setVisibility(View.GONE);
        tvStatus.setText("已完成");
        break;
      default:
        tvCnter.setVisibility(View.GONE);
        tvStatus.setText("");
        break;
    }
  }

  /**
   * Callback for the details button; the argument is the order id of the tapped row.
   */
  public interface OnDetailsListener {

    void click(String order_id);
  }

  /**
   * Callback for the centre button; the argument is the order id of the tapped row.
   */
  public interface OnConfimListener {

    void click(String order_id);
  }
}
