/*
 * Wires ShopCarActivity's layout views to its fields and sends clicks on three of them to its
 * onViewClicked method. The constructor finds each view by id under the given root and stores it
 * in the matching activity field. For the back button, the select-all text and the charge text, it
 * also keeps a private reference and installs a debounced click listener that forwards the clicked
 * view. unbind reverses this: it clears every field it set and detaches the three listeners, and
 * it may run only once per binding.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ShopCarActivity target;

  /**
   * Kept only so unbind can remove the click listener. The activity field holds the same view,
   * cast to LinearLayout.
   */
  private View btnBackHeaderView;

  private View tvAllSelectView;

  private View tvChargeView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window. The content view must already be set, or the required lookups below fail.
   */
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent under source, and the quoted
    // text names the field in that message. The AsType variants also throw when the view is not of
    // the given class.
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    // Looked up as a plain View first, so the same reference serves both the typed field and the
    // click listener. The message names both uses, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    btnBackHeaderView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method with the clicked view, and the activity must
        // tell them apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.tvRightHeader = Utils.findRequiredViewAsType(source, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
    target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
    target.ivRightHeader1 = Utils.findRequiredViewAsType(source, R.id.iv_right_header1, "field 'ivRightHeader1'", ImageView.class);
    target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.reShoppingCar = Utils.findRequiredViewAsType(source, R.id.re_shopping_car, "field 'reShoppingCar'", RecyclerView.class);
    target.reRecommend = Utils.findRequiredViewAsType(source, R.id.re_recommend, "field 'reRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    tvAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    tvChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopCarActivity target = this.target;
    // Fails on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statuHeader = null;
    target.ivBackHeader = null;
    target.tvBackHeader = null;
    target.btnBackHeader = null;
    target.imgTitleHeader = null;
    target.tvTitleHeader = null;
    target.tvRightHeader = null;
    target.ivRightHeader = null;
    target.ivRightHeader1 = null;
    target.reRightHeader = null;
    target.titleBar = null;
    target.reShoppingCar = null;
    target.reRecommend = null;
    target.tvAllSelect = null;
    target.tvTotal = null;
    target.tvCharge = null;
    target.linBottom = null;

    // Removing the listeners stops these views holding the anonymous listeners, which capture the
    // activity.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
    tvChargeView.setOnClickListener(null);
    tvChargeView = null;
  }
}
