/*
 * Connects InviteCouseDialog's annotated fields and its onViewClicked handler to views in the
 * dialog's layout. The one-argument constructor searches the dialog window's decor view, so it
 * only works after the content view has been set. Each clickable view is also kept in its own
 * numbered field so that unbind can detach its listener later.
 */
package com.fendato.sanshiapp.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;

public class InviteCouseDialog_ViewBinding implements Unbinder {
  private InviteCouseDialog target;

  private View view2131297244;

  private View view2131297243;

  private View view2131297208;

  private View view2131296797;

  public InviteCouseDialog_ViewBinding(InviteCouseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteCouseDialog_ViewBinding(final InviteCouseDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is absent, so the layout must contain iv_pic,
    // tv_friend_circle, tv_friend, tv_cancel and lin_out.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_friend_circle, "field 'tvFriendCircle' and method 'onViewClicked'");
    target.tvFriendCircle = Utils.castView(view, R.id.tv_friend_circle, "field 'tvFriendCircle'", TextView.class);
    view2131297244 = view;
    // DebouncingOnClickListener ignores a click that follows too closely on another, so a quick
    // double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'onViewClicked'");
    target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    view2131297243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lin_out has no bound field, only the click handler, so unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.lin_out, "method 'onViewClicked'");
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InviteCouseDialog target = this.target;
    // A second unbind throws here because target was cleared by the first; after that, the
    // dialog's view fields are nulled and every stored view loses its listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvFriendCircle = null;
    target.tvFriend = null;
    target.tvCancel = null;

    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297243.setOnClickListener(null);
    view2131297243 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
  }
}
