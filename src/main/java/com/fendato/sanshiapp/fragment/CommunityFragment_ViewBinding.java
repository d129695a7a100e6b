/*
 * Looks up CommunityFragment's list and swipe-refresh views in an inflated layout and stores them
 * in the fragment's fields, then clears them later; unbind may run only once, after construction.
 */
package com.fendato.sanshiapp.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if source lacks the id or the view there is not of the given
    // type.
    target.reComment = Utils.findRequiredViewAsType(source, R.id.re_comment, "field 'reComment'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reComment = null;
    target.swipeRefresh = null;
  }
}
