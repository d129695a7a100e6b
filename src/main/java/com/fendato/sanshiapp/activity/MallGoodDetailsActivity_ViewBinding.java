/*
 * Binds MallGoodDetailsActivity's banner, web view, header views and product text views. It wires
 * five clickable views (back, ivRightHeader, ivRightHeader1, ivShoppingcar and tvCharge) to one
 * onViewClicked(View), which gets the tapped view and must branch on its id. Every lookup throws
 * IllegalStateException naming the field when the id is absent or the view's type differs from the
 * field's. unbind() nulls the eighteen fields, then detaches the five listeners through the *View
 * copies kept here; a second call throws.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;
import com.youth.banner.Banner;

public class MallGoodDetailsActivity_ViewBinding implements Unbinder {
  private MallGoodDetailsActivity target;

  private View btnBackHeaderView;

  private View ivRightHeaderView;

  private View ivRightHeader1View;

  private View ivShoppingcarView;

  private View tvChargeView;

  public MallGoodDetailsActivity_ViewBinding(MallGoodDetailsActivity target) {
    // Uses the window's decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MallGoodDetailsActivity_ViewBinding(final MallGoodDetailsActivity target, View source) {
    this.target = target;

    // Holds the view just found for a clickable id, so the same object gets the typed field, the
    // *View copy and the listener.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ivBackHeader = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBackHeader'", ImageView.class);
    target.tvBackHeader = Utils.findRequiredViewAsType(source, R.id.tv_back_header, "field 'tvBackHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back_header, "field 'btnBackHeader' and method 'onViewClicked'");
    target.btnBackHeader = Utils.castView(view, R.id.btn_back_header, "field 'btnBackHeader'", LinearLayout.class);
    btnBackHeaderView = view;
    // DebouncingOnClickListener drops a click on any debounced view until the main thread has run
    // its pending re-enable, so a quick second tap on tvCharge or another of these views is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTitleHeader = Utils.findRequiredViewAsType(source, R.id.img_title_header, "field 'imgTitleHeader'", ImageView.class);
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.tvRightHeader = Utils.findRequiredViewAsType(source, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
    // ivRightHeader and ivRightHeader1 are separate ids with the same handler; onViewClicked can
    // tell them apart only by p0's id.
    view = Utils.findRequiredView(source, R.id.iv_right_header, "field 'ivRightHeader' and method 'onViewClicked'");
    target.ivRightHeader = Utils.castView(view, R.id.iv_right_header, "field 'ivRightHeader'", ImageView.class);
    ivRightHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_header1, "field 'ivRightHeader1' and method 'onViewClicked'");
    target.ivRightHeader1 = Utils.castView(view, R.id.iv_right_header1, "field 'ivRightHeader1'", ImageView.class);
    ivRightHeader1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    // statuHeader is kept as a plain View, so no type check is made for it.
    target.statuHeader = Utils.findRequiredView(source, R.id.statu_header, "field 'statuHeader'");
    target.reRightHeader = Utils.findRequiredViewAsType(source, R.id.re_right_header, "field 'reRightHeader'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shoppingcar, "field 'ivShoppingcar' and method 'onViewClicked'");
    // The field is typed TextView, so castView requires iv_shoppingcar in the layout to be a
    // TextView or subclass and throws IllegalStateException otherwise.
    target.ivShoppingcar = Utils.castView(view, R.id.iv_shoppingcar, "field 'ivShoppingcar'", TextView.class);
    ivShoppingcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    tvChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallGoodDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes a repeated unbind() throw at the check
    // above.
    this.target = null;

    // Fields are cleared so the activity holds no views once its bindings are released.
    target.banner = null;
    target.webView = null;
    target.ivBackHeader = null;
    target.tvBackHeader = null;
    target.btnBackHeader = null;
    target.imgTitleHeader = null;
    target.tvTitleHeader = null;
    target.tvRightHeader = null;
    target.ivRightHeader = null;
    target.ivRightHeader1 = null;
    target.titleBar = null;
    target.statuHeader = null;
    target.reRightHeader = null;
    target.tvTitle = null;
    target.tvCoin = null;
    target.tvPrice = null;
    target.ivShoppingcar = null;
    target.tvCharge = null;

    // Each anonymous listener captures the activity as target; removing them stops these views
    // from keeping it alive after unbind.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
    ivRightHeaderView.setOnClickListener(null);
    ivRightHeaderView = null;
    ivRightHeader1View.setOnClickListener(null);
    ivRightHeader1View = null;
    ivShoppingcarView.setOnClickListener(null);
    ivShoppingcarView = null;
    tvChargeView.setOnClickListener(null);
    tvChargeView = null;
  }
}
