// ButterKnife view binding of MyOrderActivity, in the form butterknife-compiler 10.2.3 generates.
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;

/**
 * Binds MyOrderActivity's title, search box, tab layout and pager from its layout, and sends
 * back-button taps to onViewClicked(). unbind() clears them all and can be called only once.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View btnBackHeaderView;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searches the whole window, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view is not the stated type, so the layout must use EnhanceTabLayout here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The back button gets no field; only its view is kept, so unbind() can remove the listener.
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
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleHeader = null;
    target.etSearch = null;
    target.tabLayout = null;
    target.viewPager = null;

    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
  }
}
