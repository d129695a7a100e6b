/*
 * Fills the @BindView fields of MyCouseListActivity from its view tree and routes clicks on the
 * back header to onViewClicked, matching that class's @OnClick. The constructor resolves each id
 * under the source view with a type check and keeps the back-button view for later. Unbind
 * reverses this by nulling the fields and detaching the listener, and it may run only once.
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

public class MyCouseListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null first, so a repeated unbind is detected.
   */
  private MyCouseListActivity target;

  /**
   * Holds the clickable view itself, so the listener can be detached without going through the
   * activity's already-nulled field.
   */
  private View btnBackHeaderView;

  @UiThread
  public MyCouseListActivity_ViewBinding(MyCouseListActivity target) {
    // Resolves against the decor view, so this form only works once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouseListActivity_ViewBinding(final MyCouseListActivity target, View source) {
    this.target = target;

    // statuHeader stays a plain View, so only its presence is checked; the typed lookups below
    // also throw if the view has a different class.
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    btnBackHeaderView = view;
    // The listener captures the final target, which is why unbind must clear it to drop that
    // reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.tvRightHeader = Utils.findRequiredViewAsType(source, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
    target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
    target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.reCouse = Utils.findRequiredViewAsType(source, R.id.re_couse, "field 'reCouse'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouseListActivity target = this.target;
    // Guards against unbinding the same binding twice.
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
    target.reCouse = null;
    target.swipeRefresh = null;

    // Runs after the fields are nulled and uses the saved view, not target.btnBackHeader.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
  }
}
