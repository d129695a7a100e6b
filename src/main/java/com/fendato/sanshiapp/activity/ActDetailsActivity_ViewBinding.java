/*
 * Connects the fields of ActDetailsActivity to views in its inflated layout by resource id. The
 * same pass attaches click listeners to the back button, the expand toggle and the two status
 * buttons. Each of the four listeners forwards the clicked view to the activity's single
 * onViewClicked handler, which switches on the id. The view references are kept in this object,
 * and unbind later detaches the listeners and nulls every field it set. A second unbind throws
 * instead of repeating the work.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;
import com.fendato.sanshiapp.widget.WrapContentHeightViewPager;

public class ActDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses null to detect a repeat call.
   */
  private ActDetailsActivity target;

  /**
   * The four click-bound views are kept only so that unbind can remove their listeners.
   */
  private View btnBackHeaderView;

  private View tvSpandView;

  private View tvStatusView;

  private View tvUpView;

  public ActDetailsActivity_ViewBinding(ActDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActDetailsActivity_ViewBinding(final ActDetailsActivity target, View source) {
    this.target = target;

    View view;
    // statuHeader is typed as a plain View, so no cast step is needed. Utils.findRequiredView
    // throws when the id is missing, naming the field in its message.
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    // Click-bound views follow the same pattern: find the view, cast it into the field's type,
    // keep the raw view, then attach a debouncing listener that passes the clicked view on to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    btnBackHeaderView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two join
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.tvRightHeader = Utils.findRequiredViewAsType(source, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
    target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
    target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.tvShortDesc = Utils.findRequiredViewAsType(source, R.id.tv_short_desc, "field 'tvShortDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spand, "field 'tvSpand' and method 'onViewClicked'");
    target.tvSpand = Utils.castView(view, R.id.tv_spand, "field 'tvSpand'", TextView.class);
    tvSpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rePic = Utils.findRequiredViewAsType(source, R.id.re_pic, "field 'rePic'", RecyclerView.class);
    target.tvActNum = Utils.findRequiredViewAsType(source, R.id.tv_act_num, "field 'tvActNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.linActDetails = Utils.findRequiredViewAsType(source, R.id.lin_act_details, "field 'linActDetails'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    // Cast to the custom pager type that the activity's field declares; a view of a different
    // class in the layout makes this lookup fail.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrapContentHeightViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled before any other work, so any later call sees null and throws.
    ActDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference held by the activity.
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
    target.tvShortDesc = null;
    target.tvTitle = null;
    target.tvSpand = null;
    target.rePic = null;
    target.tvActNum = null;
    target.tvStatus = null;
    target.webView = null;
    target.linActDetails = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvUp = null;

    // Each listener is detached before its reference is dropped, so the views stop forwarding
    // clicks to the unbound activity.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
    tvSpandView.setOnClickListener(null);
    tvSpandView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
  }
}
