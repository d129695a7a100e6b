/*
 * Binds MyLearnHirstoryActivity's header, refresh-layout and list fields to views found by id. It
 * also routes taps on the back button and on the right header text to the activity's
 * onViewClicked. The one-argument constructor uses the window's decor view as the search root, and
 * the two-argument one does the lookups. unbind nulls every bound field and detaches both click
 * listeners; calling it a second time throws.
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

public class MyLearnHirstoryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated call is detected.
   */
  private MyLearnHirstoryActivity target;

  /**
   * The views that get click listeners here are kept so that unbind can remove those listeners.
   */
  private View btnBackView;
  private View tvRightView;

  public MyLearnHirstoryActivity_ViewBinding(MyLearnHirstoryActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyLearnHirstoryActivity_ViewBinding(final MyLearnHirstoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field description if the id is not in the layout; the
    // AsType variants also check the view's class.
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    // The view is found once and used for both the field and the click handler, so the description
    // names the method as well.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_header, "field 'tvRightHeader' and method 'onViewClicked'");
    target.tvRightHeader = Utils.castView(view, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
    target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.reLearn = Utils.findRequiredViewAsType(source, R.id.re_learn, "field 'reLearn'", RecyclerView.class);
    target.ivRightHeader1 = Utils.findRequiredViewAsType(source, R.id.iv_right_header1, "field 'ivRightHeader1'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyLearnHirstoryActivity target = this.target;
    // A second unbind finds target already null and throws, instead of failing on null fields.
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
    target.swipeRefresh = null;
    target.reLearn = null;
    target.ivRightHeader1 = null;

    // Removes the listeners so the views no longer hold inner classes that refer to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
