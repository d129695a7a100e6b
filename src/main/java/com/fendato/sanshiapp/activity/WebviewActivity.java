/*
 * Loads the URL passed in the "url" extra into a WebView with JavaScript and DOM storage on, and
 * puts each page's reported title into the header. start is the way in, since it sets that extra.
 * The back button closes the screen rather than stepping back through the page history.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * Shows the web page of the "url" extra; the title bar takes the page's title.
 */
public class WebviewActivity extends BaseActivity {

    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.webview)
    WebView webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Runs for each page loaded, so following a link retitles the header.
                tvTitleHeader.setText(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.btn_back_header)
    public void onViewClicked() {
        finish();
    }
}
