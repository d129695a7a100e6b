/*
 * Binds ActCommentListFragment's recyclerView to the R.id.recycler_view view of source and
 * releases it on unbind. unbind works once, and a second call throws.
 */
package com.fendato.sanshiapp.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

public class ActCommentListFragment_ViewBinding implements Unbinder {
  private ActCommentListFragment target;

  public ActCommentListFragment_ViewBinding(ActCommentListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout change fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActCommentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
