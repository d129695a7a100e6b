/*
 * Looks up R.id.recycler_view in source for ActHotListFragment's recyclerView and nulls it on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.fendato.sanshiapp.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

public class ActHotListFragment_ViewBinding implements Unbinder {
  private ActHotListFragment target;

  public ActHotListFragment_ViewBinding(ActHotListFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or holds a view that is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActHotListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
