/*
 * Connects MallOrderActivity's layout to its fields: the constructor looks up each view by id,
 * stores it on the activity and sends back-button taps to onViewClicked(), and unbind() later
 * reverses all of it. The binding holds the activity in target and keeps the one clickable view so
 * that view's listener can be removed. A binding is good for a single unbind(), after the
 * constructor has run.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;

public class MallOrderActivity_ViewBinding implements Unbinder {
  private MallOrderActivity target;

  private View btnBackHeaderView;

  /**
   * Searches the window's decor view, so the activity must already have set its content view or
   * the required lookups fail.
   */
  public MallOrderActivity_ViewBinding(MallOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallOrderActivity_ViewBinding(final MallOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted text naming the field,
    // when the id is missing or the view is not the stated type, so all these ids must exist in
    // the activity's layout.
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    // The back button is both a field and a click target, so it is found once as a plain View,
    // then cast with a type check, and the raw view is kept for unbind().
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    btnBackHeaderView = view;
    // The debouncing listener drops further taps, on this or any other debounced view, until the
    // main thread has moved past the first, so a double tap cannot call onViewClicked() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.tvRightHeader = Utils.findRequiredViewAsType(source, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
    target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
    target.ivRightHeader1 = Utils.findRequiredViewAsType(source, R.id.iv_right_header1, "field 'ivRightHeader1'", ImageView.class);
    target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // statuHeader is stored as a plain View with no type check.
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
  }

  @Override
  public void unbind() {
    MallOrderActivity target = this.target;
    // A second unbind() fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tabLayout = null;
    target.viewPager = null;
    target.statuHeader = null;

    // Dropping the listener frees the back button from the anonymous class, which captured the
    // activity.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
  }
}
