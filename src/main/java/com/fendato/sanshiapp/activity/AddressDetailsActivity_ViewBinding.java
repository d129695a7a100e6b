/*
 * Wires AddressDetailsActivity's annotated fields to views in its layout. Clicks on the back
 * button, the save text and the address row are routed to onViewClicked. The lookups are the
 * required kind: a missing or wrongly typed view fails, with a message naming the field. The three
 * clickable views are also kept in fields, so unbind can detach their listeners after nulling
 * every bound field; unbind works only once.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;

public class AddressDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AddressDetailsActivity target;

  /**
   * Back button view, kept only so unbind can remove its click listener.
   */
  private View view7f0b00e3;

  /**
   * Header save text, kept so unbind can remove its click listener.
   */
  private View view7f0b026c;

  /**
   * Address row, kept so unbind can remove its click listener.
   */
  private View view7f0b020c;

  public AddressDetailsActivity_ViewBinding(AddressDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AddressDetailsActivity_ViewBinding(final AddressDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    // These three views need both a field and a listener. Each is found as a plain View, cast for
    // the field, then stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    view7f0b00e3 = view;
    // The debouncing listener ignores rapid repeated taps and passes the click to onViewClicked,
    // which dispatches by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_header, "field 'tvRightHeader' and method 'onViewClicked'");
    target.tvRightHeader = Utils.castView(view, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
    view7f0b026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
    target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
    target.tvShi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tvShi'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_address, "field 'linAddress' and method 'onViewClicked'");
    target.linAddress = Utils.castView(view, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    view7f0b020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressDetails = Utils.findRequiredViewAsType(source, R.id.et_address_details, "field 'etAddressDetails'", EditText.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddressDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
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
    target.etName = null;
    target.etPhone = null;
    target.tvSheng = null;
    target.tvShi = null;
    target.tvArea = null;
    target.linAddress = null;
    target.etAddressDetails = null;
    target.cbCheck = null;

    // Clearing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    view7f0b00e3.setOnClickListener(null);
    view7f0b00e3 = null;
    view7f0b026c.setOnClickListener(null);
    view7f0b026c = null;
    view7f0b020c.setOnClickListener(null);
    view7f0b020c = null;
  }
}
