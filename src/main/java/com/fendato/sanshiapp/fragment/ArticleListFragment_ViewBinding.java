/*
 * Binds the fragment's recycler view and swipe-refresh layout from its inflated view, and clears
 * both on unbind.
 */
package com.fendato.sanshiapp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;

public class ArticleListFragment_ViewBinding implements Unbinder {
  private ArticleListFragment target;

  @UiThread
  public ArticleListFragment_ViewBinding(ArticleListFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails right here, with an exception that names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListFragment target = this.target;
    // Unbinding twice throws. The target is cleared before the fields, so a repeated call is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
