/*
 * Binds ArticleDetailsActivity's header views and its WebView from the layout. A click on the back
 * button area goes to the activity's doClick. unbind nulls these fields and detaches the listener
 * once; a second call throws.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendato.sanshiapp.R;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
  private ArticleDetailsActivity target;

  private View view7f0b00e3;

  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailsActivity_ViewBinding(final ArticleDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back_header, "field 'ivBack'", ImageView.class);
    target.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.statuBar = Utils.findRequiredView(source, R.id.statu_header, "field 'statuBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    // The back button has no field here. It is looked up only to attach the listener, and stored
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "method 'doClick'");
    view7f0b00e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // doClick takes no argument, so the clicked view is not passed on.
        target.doClick();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleBar = null;
    target.statuBar = null;
    target.tvTitle = null;
    target.mWebView = null;

    view7f0b00e3.setOnClickListener(null);
    view7f0b00e3 = null;
  }
}
