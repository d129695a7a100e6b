/*
 * Binds CouseOrderActivity's header, the course summary views (ivCouse, tvTitle, tvDisc, tvPrice,
 * tvTotalPrice) and four clickable views: back, tvPay, tvWechatPay and tvAliPay. All four send the
 * tapped view to onViewClicked(View), so the activity tells them apart by id, while the summary
 * views get no listener. Each lookup throws IllegalStateException naming the field when the id is
 * absent or the view has the wrong type. unbind() reverses everything, nulling eighteen fields and
 * detaching the four listeners.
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

public class CouseOrderActivity_ViewBinding implements Unbinder {
  private CouseOrderActivity target;

  private View btnBackHeaderView;

  private View tvPayView;

  private View tvWechatPayView;

  private View tvAliPayView;

  /**
   * One-argument form: looks everything up under the window's decor view, which holds the content
   * only after setContentView.
   */
  public CouseOrderActivity_ViewBinding(CouseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouseOrderActivity_ViewBinding(final CouseOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity's typed field, then kept
    // in the matching *View field for unbind().
    View view;
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    btnBackHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.tvRightHeader = Utils.findRequiredViewAsType(source, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
    target.ivRightHeader = Utils.findRequiredViewAsType(source, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
    target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
    // statuHeader is a plain View, so findRequiredView is enough and no type check is made.
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread has run
    // its re-enable. Two quick taps on pay reach onViewClicked once, and a tap on another
    // debounced view in that same window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCouse = Utils.findRequiredViewAsType(source, R.id.iv_couse, "field 'ivCouse'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDisc = Utils.findRequiredViewAsType(source, R.id.tv_disc, "field 'tvDisc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // Same pattern as tvPay; the pay views differ only by id, so onViewClicked must switch on p0's
    // id to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_wechat_pay, "field 'tvWechatPay' and method 'onViewClicked'");
    target.tvWechatPay = Utils.castView(view, R.id.tv_wechat_pay, "field 'tvWechatPay'", TextView.class);
    tvWechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "field 'tvAliPay' and method 'onViewClicked'");
    target.tvAliPay = Utils.castView(view, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
    tvAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouseOrderActivity target = this.target;
    // Nulling target on the next line is what makes a repeated call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackHeader = null;
    target.tvBackHeader = null;
    target.btnBackHeader = null;
    target.imgTitleHeader = null;
    target.tvTitleHeader = null;
    target.tvRightHeader = null;
    target.ivRightHeader = null;
    target.reRightHeader = null;
    target.statuHeader = null;
    target.titleBar = null;
    target.tvPay = null;
    target.ivCouse = null;
    target.tvTitle = null;
    target.tvDisc = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.tvWechatPay = null;
    target.tvAliPay = null;

    // Listeners are removed through the *View copies because each anonymous listener holds the
    // activity through the captured target.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvWechatPayView.setOnClickListener(null);
    tvWechatPayView = null;
    tvAliPayView.setOnClickListener(null);
    tvAliPayView = null;
  }
}
