/*
 * Connects ActListActivity's tab strip and pager fields to views in its layout, and sends
 * back-button clicks to its no-argument onViewClicked(); unbind() later breaks both links. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. Each lookup throws IllegalStateException, quoting the given description, when the id is
 * missing or the view has another type.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;

public class ActListActivity_ViewBinding implements Unbinder {
  private ActListActivity target;

  private View btnBackHeaderView;

  public ActListActivity_ViewBinding(ActListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActListActivity_ViewBinding(final ActListActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The back button gets no field in the activity, only a listener, so btnBackHeaderView keeps
    // it for unbind() to detach.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "method 'onViewClicked'");
    btnBackHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActListActivity target = this.target;
    // Because this.target is nulled next, a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
  }
}
