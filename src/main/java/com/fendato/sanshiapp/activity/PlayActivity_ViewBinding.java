/*
 * Connects PlayActivity's layout to its fields: the constructor looks up thirty views by id,
 * stores them on the activity, and points the click listeners of ten of them at the same
 * onViewClicked(View), passing the tapped view. The ten clickable views are also kept in this
 * object, so unbind() can remove their listeners after it has nulled every field on the activity.
 * A binding is good for one unbind(): the first call clears target, and a second call throws.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.yc.video.player.VideoPlayer;

public class PlayActivity_ViewBinding implements Unbinder {
  private PlayActivity target;

  /**
   * The ten saved views exist only so unbind() can reach the click listeners again; nine are the
   * same objects stored on the activity, and the tenth is the comment button, which has no field.
   */
  private View ivBackView;

  private View ivRadioControlView;

  private View tvLikeNumView;

  private View tvShareNumView;

  private View tvCommentNumView;

  private View tvRadioView;

  private View tvVideoView;

  private View ivGiftView;

  private View ivShareView;

  private View tvCommentView;

  public PlayActivity_ViewBinding(PlayActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set; any
    // missing id stops construction with an IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    this.target = target;

    View view;
    // A clickable field is fetched as a plain View, cast with a type check, stored on the activity
    // and saved here, then given its listener; the same pattern repeats for each clickable field
    // below.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener forwards to onViewClicked(p0), so all ten taps land in one method and only
    // the passed view tells them apart. The debouncing base class drops further taps on any
    // debounced view until the main thread has moved past the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_radio_control, "field 'ivRadioControl' and method 'onViewClicked'");
    target.ivRadioControl = Utils.castView(view, R.id.iv_radio_control, "field 'ivRadioControl'", ImageView.class);
    ivRadioControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_bar_radio here and iv_bar_video further down must both exist in the layout, or binding
    // fails.
    target.iv_bar_radio = Utils.findRequiredViewAsType(source, R.id.iv_bar_radio, "field 'iv_bar_radio'", ImageView.class);
    // Views from the player, Material and spinner libraries are bound the same way; the quoted
    // class must match the layout's type or the lookup throws.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoPlayer.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRadio = Utils.findRequiredViewAsType(source, R.id.tv_title_radio, "field 'tvTitleRadio'", TextView.class);
    target.tvDisc = Utils.findRequiredViewAsType(source, R.id.tv_disc, "field 'tvDisc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_like_num, "field 'tvLikeNum' and method 'onViewClicked'");
    target.tvLikeNum = Utils.castView(view, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    tvLikeNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_num, "field 'tvShareNum' and method 'onViewClicked'");
    target.tvShareNum = Utils.castView(view, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    tvShareNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum' and method 'onViewClicked'");
    target.tvCommentNum = Utils.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    tvCommentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSoldNum = Utils.findRequiredViewAsType(source, R.id.tv_sold_num, "field 'tvSoldNum'", TextView.class);
    target.tvLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_learn_num, "field 'tvLearnNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    // Bound without a listener; this binding attaches nothing to the seek bar.
    target.previewSeekBar = Utils.findRequiredViewAsType(source, R.id.previewSeekBar, "field 'previewSeekBar'", SeekBar.class);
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
    // The spinner likewise gets no listener from this binding.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.iv_bar_video = Utils.findRequiredViewAsType(source, R.id.iv_bar_video, "field 'iv_bar_video'", ImageView.class);
    target.linRadio = Utils.findRequiredViewAsType(source, R.id.lin_radio, "field 'linRadio'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvPalyNum = Utils.findRequiredViewAsType(source, R.id.tv_paly_num, "field 'tvPalyNum'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    ivGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment button is a click target only, so no field on the activity is set for it, and
    // unbind() has only its listener to clear.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayActivity target = this.target;
    // Guards against a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its views; any use of them after unbind() meets
    // null.
    target.ivBack = null;
    target.ivRadioControl = null;
    target.iv_bar_radio = null;
    target.videoPlayer = null;
    target.collapsingToolbar = null;
    target.appBar = null;
    target.tvTitle = null;
    target.tvTitleRadio = null;
    target.tvDisc = null;
    target.tvPrice = null;
    target.tvLikeNum = null;
    target.tvShareNum = null;
    target.tvCommentNum = null;
    target.tvSoldNum = null;
    target.tvLearnNum = null;
    target.recyclerView = null;
    target.tabLayout = null;
    target.previewSeekBar = null;
    target.tvRadio = null;
    target.tvVideo = null;
    target.spinner = null;
    target.iv_bar_video = null;
    target.linRadio = null;
    target.tvStart = null;
    target.tvPalyNum = null;
    target.ivTag = null;
    target.ivCourse = null;
    target.tvEnd = null;
    target.ivGift = null;
    target.ivShare = null;

    // Clearing each listener breaks the link from the view to the anonymous class, which captured
    // the activity; each saved view is then dropped as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRadioControlView.setOnClickListener(null);
    ivRadioControlView = null;
    tvLikeNumView.setOnClickListener(null);
    tvLikeNumView = null;
    tvShareNumView.setOnClickListener(null);
    tvShareNumView = null;
    tvCommentNumView.setOnClickListener(null);
    tvCommentNumView = null;
    tvRadioView.setOnClickListener(null);
    tvRadioView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    ivGiftView.setOnClickListener(null);
    ivGiftView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
