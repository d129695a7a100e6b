/*
 * Wires StoreActivity's title-bar, list, floating-button and refresh views to its fields. Clicks
 * on the back button, the right header icon and the floating button go to onViewClicked. The
 * constructor finds each view by id under the given root, and those three views are also kept in
 * private fields with debounced listeners that forward the clicked view. unbind clears every field
 * it set and detaches those listeners, and it may run once per binding. The header views that the
 * activity inflates itself are not touched here.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.widget.DragFloatActionButton;

public class StoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls this first, so a repeated unbind call is detected.
   */
  private StoreActivity target;

  private View btnBackHeaderView;

  private View ivRightHeaderView;

  private View floatingView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public StoreActivity_ViewBinding(StoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing or
    // the view has the wrong type.
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    btnBackHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.tvRightHeader = Utils.findRequiredViewAsType(source, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
    // The right header icon is wired as a click source, so onViewClicked receives it under the
    // iv_right_header id.
    view = Utils.findRequiredView(source, R.id.iv_right_header, "field 'ivRightHeader' and method 'onViewClicked'");
    target.ivRightHeader = Utils.castView(view, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
    ivRightHeaderView = view;
    // The debounced listener ignores further clicks until the current one has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The floating button is cast to DragFloatActionButton and, like the other two clickable
    // views, kept for unbind.
    view = Utils.findRequiredView(source, R.id.floating, "field 'floating' and method 'onViewClicked'");
    target.floating = Utils.castView(view, R.id.floating, "field 'floating'", DragFloatActionButton.class);
    floatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreActivity target = this.target;
    // Fails on a second call, because the first call already cleared target.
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
    target.reRightHeader = null;
    target.titleBar = null;
    target.recyclerView = null;
    target.floating = null;
    target.swipeRefresh = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
    ivRightHeaderView.setOnClickListener(null);
    ivRightHeaderView = null;
    floatingView.setOnClickListener(null);
    floatingView = null;
  }
}
