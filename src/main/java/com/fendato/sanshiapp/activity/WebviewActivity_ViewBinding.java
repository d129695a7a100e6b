// ButterKnife view binding of WebviewActivity, in the form butterknife-compiler 10.2.3 generates.
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

public class WebviewActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value makes a second unbind throw.
   */
  private WebviewActivity target;

  /**
   * The back view has no activity field, so this reference is the only way unbind can reach its
   * listener.
   */
  private View btnBackHeaderView;

  public WebviewActivity_ViewBinding(WebviewActivity target) {
    // Lookups start at the window's decor view, which needs the content view set first.
    this(target, target.getWindow().getDecorView());
  }

  public WebviewActivity_ViewBinding(final WebviewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_back_header, "method 'onViewClicked'");
    btnBackHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, matching the activity's method signature.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleHeader = null;
    target.webView = null;

    // Detaching releases the activity captured by the anonymous listener.
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
  }
}
