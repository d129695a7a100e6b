/*
 * Wires IndexCouseListActivity's header views, course RecyclerView and SwipeRefreshLayout to its
 * fields by resource ID, and sends back-button clicks to its no-argument onViewClicked. Only the
 * back button gets a listener, so it is the only view kept here for unbinding. unbind clears each
 * field, removes that listener and throws if called a second time.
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

public class IndexCouseListActivity_ViewBinding implements Unbinder {
  private IndexCouseListActivity target;

  private View btnBackHeaderView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public IndexCouseListActivity_ViewBinding(IndexCouseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndexCouseListActivity_ViewBinding(final IndexCouseListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the ID is absent, and findRequiredViewAsType also throws when the
    // view's class does not match, so layout changes surface here at bind time.
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    btnBackHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.tvRightHeader = Utils.findRequiredViewAsType(source, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
    target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
    target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.reCouse = Utils.findRequiredViewAsType(source, R.id.re_couse, "field 'reCouse'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling target before clearing the fields is what makes a second unbind throw.
    IndexCouseListActivity target = this.target;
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
    target.reCouse = null;
    target.swipeRefresh = null;

    // Detaching the listener drops its reference to the activity.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
  }
}
