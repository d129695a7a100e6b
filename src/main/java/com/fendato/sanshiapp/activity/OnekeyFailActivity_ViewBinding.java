/*
 * Binds the activity's header and content views into its fields, and sends clicks on the back
 * button, the refresh text and the login row to its onViewClicked. The constructor looks each id
 * up under one root view and fails at once if a view is absent or has the wrong type. It keeps the
 * three clickable views so that unbind can detach their listeners later. unbind may run only once,
 * and afterwards the activity's fields are null again.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;

public class OnekeyFailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, whose null check uses it to reject a second call.
   */
  private OnekeyFailActivity target;

  /**
   * These three views are kept only so unbind can clear their listeners, since the activity's own
   * fields are nulled before the listeners are removed.
   */
  private View btnBackHeaderView;

  private View tvRefreshView;

  private View linLoginView;

  @UiThread
  public OnekeyFailActivity_ViewBinding(OnekeyFailActivity target) {
    // The decor view spans the whole window, so every id in the activity's layout can be found;
    // the layout must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnekeyFailActivity_ViewBinding(final OnekeyFailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing from source; the AsType variants also throw if the view is not of the given class.
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once as a plain View, then cast
    // for the field, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    btnBackHeaderView = view;
    // The debouncing wrapper drops a tap that arrives before the previous tap's handling has been
    // reset; p0 is the tapped view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_login, "field 'linLogin' and method 'onViewClicked'");
    target.linLogin = Utils.castView(view, R.id.lin_login, "field 'linLogin'", LinearLayout.class);
    linLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnekeyFailActivity target = this.target;
    // A second unbind throws instead of running again.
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
    target.tvRefresh = null;
    target.linLogin = null;

    // Removing the listeners drops the references from these views back to target held by the
    // anonymous classes.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    linLoginView.setOnClickListener(null);
    linLoginView = null;
  }
}
