/*
 * Binds SearchActivity's views by id from a root view into the activity's fields. Clicks on the
 * search, finish and delete-all views all go to the activity's single onViewClicked(View), which
 * tells them apart by the view passed in. The constructor does every lookup at once, so each
 * listed id must exist in the layout with the expected type or construction throws. unbind undoes
 * both the fields and the listeners, and may run only once per binding.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.widget.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the binding as already cleared.
   */
  private SearchActivity target;

  /**
   * Kept beside the activity's typed field so unbind can still detach the listener after that
   * field is nulled.
   */
  private View ivSearchView;

  private View ivFinishView;

  private View ivDeleteAllView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // One lookup serves both the typed field and the click listener. The string is used only in
    // the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. The anonymous class captures target,
    // which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");
    target.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", TextView.class);
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_all, "field 'ivDeleteAll' and method 'onViewClicked'");
    target.ivDeleteAll = Utils.castView(view, R.id.iv_delete_all, "field 'ivDeleteAll'", ImageView.class);
    ivDeleteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FlowLayout.class);
    target.linHistory = Utils.findRequiredViewAsType(source, R.id.lin_history, "field 'linHistory'", LinearLayout.class);
    target.flHot = Utils.findRequiredViewAsType(source, R.id.fl_hot, "field 'flHot'", FlowLayout.class);
    target.reSearch = Utils.findRequiredViewAsType(source, R.id.re_search, "field 'reSearch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind ends up here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivSearch = null;
    target.ivFinish = null;
    target.linSearch = null;
    target.ivDeleteAll = null;
    target.flHistory = null;
    target.linHistory = null;
    target.flHot = null;
    target.reSearch = null;

    // Removing the listeners drops the activity reference each clicked view would otherwise keep
    // through its listener.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
    ivDeleteAllView.setOnClickListener(null);
    ivDeleteAllView = null;
  }
}
