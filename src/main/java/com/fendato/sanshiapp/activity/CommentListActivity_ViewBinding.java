/*
 * Connects CommentListActivity's view fields to the views in a given root, and routes clicks on
 * the back button and the lin_comment row to the activity's onViewClicked. Each lookup uses
 * ButterKnife's required-view helpers, so a missing view or a view of the wrong class fails with a
 * message naming the field. The two clickable views are also kept here, so that unbind can detach
 * their listeners after nulling every bound field. unbind may be called only once.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;

public class CommentListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private CommentListActivity target;

  /**
   * Back button view, kept only so unbind can remove its listener.
   */
  private View view7f0900c0;

  /**
   * The lin_comment view, kept for the same reason.
   */
  private View view7f090216;

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    // Found once as a plain View and then cast, because the same instance receives both the field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    view7f0900c0 = view;
    // Debounced listener: rapid repeat clicks are dropped before they reach onViewClicked, which
    // then switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.tvRightHeader = Utils.findRequiredViewAsType(source, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
    target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
    target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.reComment = Utils.findRequiredViewAsType(source, R.id.re_comment, "field 'reComment'", RecyclerView.class);
    target.freshView = Utils.findRequiredViewAsType(source, R.id.fresh_view, "field 'freshView'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_comment, "field 'linComment' and method 'onViewClicked'");
    target.linComment = Utils.castView(view, R.id.lin_comment, "field 'linComment'", LinearLayout.class);
    view7f090216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListActivity target = this.target;
    // Guards against unbinding twice; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statuHeader = null;
    target.ivBackHeader = null;
    target.tvBackHeader = null;
    target.btnBackHeader = null;
    target.imgTitleHeader = null;
    target.tvTitleHeader = null;
    target.tvRightHeader = null;
    target.ivRightHeader = null;
    target.reRightHeader = null;
    target.titleBar = null;
    target.reComment = null;
    target.freshView = null;
    target.linComment = null;

    // The anonymous listeners capture the activity, so removing them drops the views' references
    // back to it.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
  }
}
