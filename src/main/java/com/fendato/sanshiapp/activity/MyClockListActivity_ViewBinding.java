// ButterKnife view binding of MyClockListActivity, in the form butterknife-compiler 10.2.3 generates.
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

/**
 * Binds MyClockListActivity's title, refresh layout and list, and sends back-button taps to the
 * no-argument onViewClicked(). unbind() clears the fields and that one listener, and may run only
 * once.
 */
public class MyClockListActivity_ViewBinding implements Unbinder {
  private MyClockListActivity target;

  private View btnBackHeaderView;

  public MyClockListActivity_ViewBinding(MyClockListActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyClockListActivity_ViewBinding(final MyClockListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view has another type.
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The back button has no field, only a click method, so the found view is kept just to remove
    // its listener later.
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
    MyClockListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleHeader = null;
    target.swipeRefresh = null;
    target.recyclerView = null;

    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
  }
}
