/*
 * ButterKnife view binding for InviteDialog: the constructor finds the required views in the
 * dialog's decor view, stores them in the dialog's fields and attaches debouncing click listeners
 * that all call onViewClicked. unbind reverses this by clearing the fields and the listeners, and
 * may run only once.
 */
package com.fendato.sanshiapp.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

public class InviteDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private InviteDialog target;

  /**
   * Views kept only so unbind can detach their listeners.
   */
  private View tvFriendCircleView;

  private View tvFriendView;

  private View tvCancelView;

  private View linOutView;

  public InviteDialog_ViewBinding(InviteDialog target) {
    // The decor view is the dialog's root, so the lookups cover all its content; the dialog must
    // already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  public InviteDialog_ViewBinding(final InviteDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in the error message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_friend_circle, "field 'tvFriendCircle' and method 'onViewClicked'");
    target.tvFriendCircle = Utils.castView(view, R.id.tv_friend_circle, "field 'tvFriendCircle'", TextView.class);
    tvFriendCircleView = view;
    // DebouncingOnClickListener ignores a repeated click until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'onViewClicked'");
    target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    tvFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lin_out binds no field, only the click handler, so the dialog holds no reference to that
    // view.
    view = Utils.findRequiredView(source, R.id.lin_out, "method 'onViewClicked'");
    linOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvFriendCircle = null;
    target.tvFriend = null;
    target.tvCancel = null;

    // Listeners are removed so the views stop calling into the dialog after unbinding.
    tvFriendCircleView.setOnClickListener(null);
    tvFriendCircleView = null;
    tvFriendView.setOnClickListener(null);
    tvFriendView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    linOutView.setOnClickListener(null);
    linOutView = null;
  }
}
