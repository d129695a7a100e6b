/*
 * Binds the edit-post screen's header, picture list and text views to ActCommentChangeActivity's
 * fields, and sends clicks on the back button and the right header text to its onViewClicked.
 * Views are looked up by id in the given root, and a missing id or a wrong class fails the bind at
 * once. unbind sets those fields to null and removes both listeners; a second call throws.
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

public class ActCommentChangeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a repeated unbind is detected this way.
   */
  private ActCommentChangeActivity target;

  private View btnBackHeaderView;

  private View tvRightHeaderView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  public ActCommentChangeActivity_ViewBinding(ActCommentChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActCommentChangeActivity_ViewBinding(final ActCommentChangeActivity target,
      View source) {
    this.target = target;

    View view;
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    // The back button and the right header text are the only clickable views bound here;
    // onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    btnBackHeaderView = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled.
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
    // Bound as TextView, so a view of that class or of any subclass, such as EditText, passes the
    // cast.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ActCommentChangeActivity target = this.target;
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
    target.etContent = null;

    // Listeners are detached last, through the views kept at bind time, because the activity's
    // fields are already null.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
    tvRightHeaderView.setOnClickListener(null);
    tvRightHeaderView = null;
  }
}
