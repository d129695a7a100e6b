/*
 * Binds SetActivity's header bar, account rows and settings entries from a root view into the
 * activity's fields. Clicks from eight views go to the activity's one onViewClicked(View), which
 * picks the action by the clicked view. Each clickable view is also kept in a private field here
 * so unbind can detach its listener after the activity's fields are cleared. Two clickable ids,
 * the unregister entry and the version row, have no activity field and are reachable only through
 * those private fields. All lookups happen in the constructor, so a missing id or a wrong view
 * type fails there, and unbind may run only once.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind depends on this.
   */
  private SetActivity target;

  private View btnBackHeaderView;

  private View tvYingshiView;

  private View tvUseView;

  private View tvExitView;

  private View linBindWxView;

  private View linBindPhoneView;

  /**
   * The only reference this class keeps to the unregister view, since the activity has no field
   * for it.
   */
  private View tvUnregisterView;

  private View linVersionView;

  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    // Looked up once as a plain View so the same instance gets both the cast field and the
    // listener. The cast fails if the layout's view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    btnBackHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
    target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
    target.tvRightHeader = Utils.findRequiredViewAsType(source, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    // Taken as a plain View with no cast, so a view of any type with this id is accepted.
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yingshi, "field 'tvYingshi' and method 'onViewClicked'");
    target.tvYingshi = Utils.castView(view, R.id.tv_yingshi, "field 'tvYingshi'", TextView.class);
    tvYingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    tvUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name keeps its underscore to match the activity's field.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_bind_wx, "field 'linBindWx' and method 'onViewClicked'");
    target.linBindWx = Utils.castView(view, R.id.lin_bind_wx, "field 'linBindWx'", LinearLayout.class);
    linBindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWxStatus = Utils.findRequiredViewAsType(source, R.id.tv_wx_status, "field 'tvWxStatus'", TextView.class);
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_bind_phone, "field 'linBindPhone' and method 'onViewClicked'");
    target.linBindPhone = Utils.castView(view, R.id.lin_bind_phone, "field 'linBindPhone'", LinearLayout.class);
    linBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here. Nothing in the activity refers to this view directly.
    view = Utils.findRequiredView(source, R.id.tv_unregister, "method 'onViewClicked'");
    tvUnregisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the unregister entry, this row reports clicks but is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.lin_version, "method 'onViewClicked'");
    linVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second call throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first. The click views below are reached through this class's
    // own fields, so the order does not affect them.
    target.imgTitleHeader = null;
    target.ivBackHeader = null;
    target.tvBackHeader = null;
    target.btnBackHeader = null;
    target.tvTitleHeader = null;
    target.ivRightHeader = null;
    target.reRightHeader = null;
    target.tvRightHeader = null;
    target.titleBar = null;
    target.statuHeader = null;
    target.tvPhone = null;
    target.tvYingshi = null;
    target.tvUse = null;
    target.tv_version = null;
    target.tvExit = null;
    target.linBindWx = null;
    target.tvWxStatus = null;
    target.tvJieshao = null;
    target.linBindPhone = null;

    // Detaching each listener frees the captured activity, which the click views would otherwise
    // keep reachable.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
    tvYingshiView.setOnClickListener(null);
    tvYingshiView = null;
    tvUseView.setOnClickListener(null);
    tvUseView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    linBindWxView.setOnClickListener(null);
    linBindWxView = null;
    linBindPhoneView.setOnClickListener(null);
    linBindPhoneView = null;
    tvUnregisterView.setOnClickListener(null);
    tvUnregisterView = null;
    linVersionView.setOnClickListener(null);
    linVersionView = null;
  }
}
