/*
 * Binds SelectActActivity's title text and recycler view from a root view into the activity's
 * fields. No clicks are wired, so unbind only nulls the two fields.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

public class SelectActActivity_ViewBinding implements Unbinder {
  private SelectActActivity target;

  public SelectActActivity_ViewBinding(SelectActActivity target) {
    // Roots the lookups at the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectActActivity_ViewBinding(SelectActActivity target, View source) {
    this.target = target;

    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectActActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleHeader = null;
    target.recyclerView = null;
  }
}
