/*
 * Binds ChangePhoneActivity's header, the phone number shown in a TextView, the code input and its
 * buttons. Clicks on back, the code button and next all go to onViewClicked(View), which has to
 * branch on the tapped view's id. Unlike the new-phone screen, the number here is a TextView, not
 * an EditText, so the layout must supply a TextView or subclass with id tv_phone, or the lookup
 * throws IllegalStateException. unbind() nulls every field it set and detaches all three
 * listeners; a second call throws.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View btnBackHeaderView;

  private View tvCodeView;

  private View tvNextView;

  /**
   * Uses the window's decor view as root, so the layout must already be set.
   */
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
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
    target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
    target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    // castView checks the type of the view just found; a view with this id that is not a TextView
    // throws here, not later with a ClassCastException.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button has no field in the activity, only a click handler, so unbind() has no field
    // to clear for it and detaches it through tvNextView alone.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() throw at the check above instead of reaching
    // views whose listeners are gone.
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
    target.tvPhone = null;
    target.etVerify = null;
    target.tvCode = null;

    // Each anonymous listener keeps a reference to the activity, so removing them stops these
    // views from holding it after unbind.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
