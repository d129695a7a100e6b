/*
 * Binds the invite activity's header, gallery list, tab labels and save button to fields on
 * CouseInviteActivity, and sends every click from the six clickable views to its single
 * onViewClicked(View) handler. The constructor looks up each view by resource ID under a root view
 * and stores it on the target. For clickable views it also keeps the view here, so that unbind can
 * detach the listener later. unbind must run once, after binding: it clears the target's fields,
 * removes every listener and drops the stored views, and a second call throws.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;
import com.ryan.rv_gallery.GalleryRecyclerView;

public class CouseInviteActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private CouseInviteActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for each of the other View
   * fields in this class.
   */
  private View btnBackHeaderView;

  private View ivRightHeaderView;

  private View tvInviteView;

  private View tvRadioView;

  private View tvVideoView;

  private View tvSaveView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public CouseInviteActivity_ViewBinding(CouseInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouseInviteActivity_ViewBinding(final CouseInviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view with this ID exists under source, and the field name
    // appears in the message, so a layout missing any of these IDs fails at bind time.
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    // The view is found once as a plain View, then cast and stored, so the same instance receives
    // both the field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    btnBackHeaderView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; the shared
    // handler tells the views apart by the clicked view passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.tvRightHeader = Utils.findRequiredViewAsType(source, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_header, "field 'ivRightHeader' and method 'onViewClicked'");
    target.ivRightHeader = Utils.castView(view, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
    ivRightHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightHeader1 = Utils.findRequiredViewAsType(source, R.id.iv_right_header1, "field 'ivRightHeader1'", ImageView.class);
    target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", GalleryRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_radio, "field 'tvRadio' and method 'onViewClicked'");
    target.tvRadio = Utils.castView(view, R.id.tv_radio, "field 'tvRadio'", TextView.class);
    tvRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.iv_bar_video = Utils.findRequiredViewAsType(source, R.id.iv_bar_video, "field 'iv_bar_video'", ImageView.class);
    target.iv_bar_radio = Utils.findRequiredViewAsType(source, R.id.iv_bar_radio, "field 'iv_bar_radio'", ImageView.class);
    // tv_save has a click handler but no field on the target, so only its view is kept here for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes any later unbind call throw instead
    // of clearing twice.
    CouseInviteActivity target = this.target;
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
    target.ivRightHeader1 = null;
    target.reRightHeader = null;
    target.titleBar = null;
    target.rvList = null;
    target.tvInvite = null;
    target.tvRadio = null;
    target.tvVideo = null;
    target.ll_title = null;
    target.iv_bar_video = null;
    target.iv_bar_radio = null;

    // Removing the listeners stops the anonymous handlers, which hold the target, from calling it
    // after unbinding.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
    ivRightHeaderView.setOnClickListener(null);
    ivRightHeaderView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvRadioView.setOnClickListener(null);
    tvRadioView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
