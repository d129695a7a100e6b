/*
 * Wires HomeFragment to its layout. Six views are found and written into the fragment's fields.
 * The notify icon and the search bar both get click listeners that forward to the fragment's
 * single onViewClicked(View). Those two clickable views are also kept here, so unbind can detach
 * their listeners after clearing the fields.
 */
package com.fendato.sanshiapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View ivNotifyView;

  private View linSearchView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Found as a plain View first, so the same reference serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_notify, "field 'ivNotify' and method 'onViewClicked'");
    target.ivNotify = Utils.castView(view, R.id.iv_notify, "field 'ivNotify'", ImageView.class);
    ivNotifyView = view;
    // Both listeners call the same method, so onViewClicked must tell the views apart by id. The
    // debouncing listener drops a click that arrives before the previous click's re-enable post
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_search, "field 'linSearch' and method 'onViewClicked'");
    target.linSearch = Utils.castView(view, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    linSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivNotify = null;
    target.read = null;
    target.etSearch = null;
    target.linSearch = null;

    // The listeners hold the constructor's final target, not this.target, so they must be detached
    // or the views keep the fragment reachable.
    ivNotifyView.setOnClickListener(null);
    ivNotifyView = null;
    linSearchView.setOnClickListener(null);
    linSearchView = null;
  }
}
