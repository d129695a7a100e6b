/*
 * Fills MallOrderListFragment's recyclerView and swipeRefreshLayout fields from the layout ids
 * recycler_view and swipe_refresh, and unbind nulls them again.
 */
package com.fendato.sanshiapp.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

public class MallOrderListFragment_ViewBinding implements Unbinder {
  private MallOrderListFragment target;

  public MallOrderListFragment_ViewBinding(MallOrderListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The id is swipe_refresh while the field is swipeRefreshLayout; the quoted text names the
    // field in the error thrown if the view is missing.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MallOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
