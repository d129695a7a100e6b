/*
 * Opens with an article id, asks ArticleDetailsPresenter for that article in initView(), and shows
 * the answer in the articleDetail callback. The id travels only through the "art_id" intent extra
 * that start() writes, so the screen must be opened through start() or an equivalent intent. After
 * the article is shown, a ReadBean(true) is posted on the "reddotcount" channel of mRxManager.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.ArticleBean;
import com.fendato.sanshiapp.bean.ReadBean;
import com.fendato.sanshiapp.presenter.ArticleDetailsPresenter;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * One article: its title in the title bar and its HTML body in the web view.
 */
public class ArticleDetailsActivity extends BaseActivity<ArticleDetailsPresenter> implements ArticleDetailsPresenter.View {

    @BindView(R.id.iv_back_header)
    ImageView ivBack;
    @BindView(R.id.titleBar)
    View titleBar;
    @BindView(R.id.statu_header)
    View statuBar;
    @BindView(R.id.tv_title_header)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView mWebView;

    public static void start(Context context, String art_id) {
        Intent intent = new Intent(context, ArticleDetailsActivity.class);
        intent.putExtra("art_id", art_id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Placeholder title until the presenter answers; articleDetail() then replaces it with the
        // article's own title.
        tvTitle.setText("文章详情");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mPresenter.articleDetail(getIntent().getStringExtra("art_id"));
    }

    @OnClick(R.id.btn_back_header)
    public void doClick() {
        finish();
    }

    @Override
    public void articleDetail(ArticleBean bean) {
        tvTitle.setText(bean.getArt_title());
        // Images are kept within the screen width.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (bean.getArt_desc() == null ? "" : bean.getArt_desc()) + "</body></html>";
        // A null art_desc gives an empty body rather than the text null. With a null base URL the
        // markup is loaded as given, so '#' or '%' in the article need none of the escaping
        // loadData() would require.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        mRxManager.post("reddotcount", new ReadBean(true));
    }
}
