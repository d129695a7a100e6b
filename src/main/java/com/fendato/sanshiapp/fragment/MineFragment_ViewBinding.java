/*
 * Wires MineFragment to its profile layout. Fourteen views are written into the fragment's fields,
 * and twelve views get debounced click listeners that all forward to one onViewClicked(View). Nine
 * of the clickable views are both fields and click targets; tv_clock, tv_change and tv_phone are
 * click targets only and have no field. Each clickable view is also held here, so unbind can
 * detach its listener after nulling the fragment's fields. The constructor needs the inflated
 * layout, and unbind may run at most once.
 */
package com.fendato.sanshiapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each of these twelve View fields holds one clickable view from construction until unbind, and
   * exists only so its listener can be removed.
   */
  private View ivEditView;

  private View ivSettingView;

  private View linInviteView;

  private View tvBuyView;

  private View tvCollectView;

  private View tvOrderView;

  private View tvAddressView;

  private View tvHistoryView;

  private View linVipView;

  private View tvClockView;

  private View tvChangeView;

  private View tvPhoneView;

  /**
   * target is final because every anonymous listener captures it, and each listener keeps that
   * reference even after unbind nulls this.target.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // iv_head, tv_name and tv_vip are display-only: they are bound to fields and get no listener.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    // The error text names both the field and the method, so a missing view reports everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    // The view with id iv_edit must be a TextView or a subclass of it, or castView throws
    // IllegalStateException; the same holds for iv_setting below.
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", TextView.class);
    ivEditView = view;
    // All twelve listeners call the same method, so onViewClicked has to branch on the clicked
    // view's id. The debouncing listener drops a click that arrives before the previous click's
    // re-enable post has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", TextView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_invite, "field 'linInvite' and method 'onViewClicked'");
    target.linInvite = Utils.castView(view, R.id.lin_invite, "field 'linInvite'", LinearLayout.class);
    linInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_send sits between clickable views but is bound without a listener.
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_vip, "field 'linVip' and method 'onViewClicked'");
    target.linVip = Utils.castView(view, R.id.lin_vip, "field 'linVip'", LinearLayout.class);
    linVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is only stored in a field; no refresh callback is set here.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // From here on the views have no field in the fragment. Only the local view is kept, in
    // tvClockView, tvChangeView and tvPhoneView, so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_clock, "method 'onViewClicked'");
    tvClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // this.target is cleared before the views are touched, so a repeated unbind throws here rather
    // than dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views, even if the fragment
    // outlives its view.
    target.ivHead = null;
    target.tvName = null;
    target.tvVip = null;
    target.ivEdit = null;
    target.ivSetting = null;
    target.linInvite = null;
    target.tvSend = null;
    target.tvBuy = null;
    target.tvCollect = null;
    target.tvOrder = null;
    target.tvAddress = null;
    target.tvHistory = null;
    target.linVip = null;
    target.swipeRefresh = null;

    // Listeners are removed in the order they were set. Each must go because it captured the
    // fragment, and the View field is then nulled so this binding holds nothing.
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    linInviteView.setOnClickListener(null);
    linInviteView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    linVipView.setOnClickListener(null);
    linVipView = null;
    tvClockView.setOnClickListener(null);
    tvClockView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
