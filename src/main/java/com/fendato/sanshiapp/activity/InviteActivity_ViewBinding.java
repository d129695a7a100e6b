// ButterKnife view binding of InviteActivity, in the form butterknife-compiler 10.2.3 generates.
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

/**
 * Binds InviteActivity's title and list fields and sends clicks on btn_back_header and tv_invite
 * to its onViewClicked(View), which switches on the view's id; unbind() undoes both.
 */
public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View btnBackHeaderView;

  private View tvInviteView;

  public InviteActivity_ViewBinding(InviteActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Neither clickable view has a field in the activity; these *View fields are the only
    // references unbind() can use to detach the listeners.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "method 'onViewClicked'");
    btnBackHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a second unbind() throws above rather than running on
    // views already detached.
    this.target = null;

    target.tvTitleHeader = null;
    target.recyclerView = null;

    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
