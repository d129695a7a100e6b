/*
 * Binds the comment screen's header, list, text and selector views into the activity's fields, and
 * sends clicks on three of them to its onViewClicked method. The constructor looks up each view by
 * id in the given root and fails at once if one is missing or of the wrong class. The three
 * clickable views are also kept in private fields. unbind clears the activity's fields, removes
 * the three click listeners and drops the target, so it can run only once per binding.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;

public class ActCommentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; afterwards it is null, which is how a second unbind is
   * detected.
   */
  private ActCommentActivity target;

  private View btnBackHeaderView;

  private View tvRightHeaderView;

  private View linSelectView;

  /**
   * Searches the window's decor view, so every id must exist in the activity's current layout;
   * call this only after the content view has been set.
   */
  public ActCommentActivity_ViewBinding(ActCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActCommentActivity_ViewBinding(final ActCommentActivity target, View source) {
    this.target = target;

    View view;
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    // The message names both the field and the click method, so an error for a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    btnBackHeaderView = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_header, "field 'tvRightHeader' and method 'onViewClicked'");
    target.tvRightHeader = Utils.castView(view, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
    tvRightHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
    target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvActName = Utils.findRequiredViewAsType(source, R.id.tv_act_name, "field 'tvActName'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", TextView.class);
    // linSelect is the third clickable view; the activity's single onViewClicked tells the three
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.lin_select, "field 'linSelect' and method 'onViewClicked'");
    target.linSelect = Utils.castView(view, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
    linSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActCommentActivity target = this.target;
    // A second call throws rather than passing quietly, because target is set to null just below.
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
    target.recyclerView = null;
    target.tvActName = null;
    target.etContent = null;
    target.linSelect = null;

    // Listeners are removed through the views kept at bind time, since the activity's fields are
    // already null; each listener captures the target activity.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
    tvRightHeaderView.setOnClickListener(null);
    tvRightHeaderView = null;
    linSelectView.setOnClickListener(null);
    linSelectView = null;
  }
}
