/*
 * Shows one mall item and lets the user buy it or add it to the cart. The item id comes from the
 * launching intent, and the presenter is asked for the item's details. When the presenter calls
 * back mallgoodsdetail, the result fills the image banner, the HTML description, the name, the
 * points and the struck-through price. The buy and cart buttons both open a MallGoodsDialog built
 * from the loaded bean. The dialog's negative callback adds the item to the cart through the
 * presenter, and its positive callback opens order confirmation with an "id:num:a_id" string.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.MallGoodsBean;
import com.fendato.sanshiapp.presenter.MallGoodsDetailsPresenter;
import com.fendato.sanshiapp.widget.MallGoodsDialog;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class MallGoodDetailsActivity extends BaseActivity<MallGoodsDetailsPresenter> implements MallGoodsDetailsPresenter.View {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_back_header)
    ImageView ivBackHeader;
    @BindView(R.id.tv_back_header)
    TextView tvBackHeader;
    @BindView(R.id.btn_back_header)
    LinearLayout btnBackHeader;
    @BindView(R.id.img_title_header)
    ImageView imgTitleHeader;
    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.tv_right_header)
    TextView tvRightHeader;
    @BindView(R.id.iv_right_header)
    ImageView ivRightHeader;
    @BindView(R.id.iv_right_header1)
    ImageView ivRightHeader1;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.statu_header)
    View statuHeader;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_shoppingcar)
    TextView ivShoppingcar;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    /**
     * Read from the "good_id" extra in initView and reused for every presenter request and for the
     * order string handed to MallGoodsActivity.
     */
    String good_id;
    /**
     * Null until the presenter delivers details through mallgoodsdetail; the buy and cart clicks
     * return early while it is still null.
     */
    MallGoodsBean mallGoodsBean;
    /**
     * The id is stored under the key "good_id", which initView reads back.
     */
    public static void start(Context context, String good_id) {
        Intent intent = new Intent(context, MallGoodDetailsActivity.class);
        intent.putExtra("good_id", good_id);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_good_details;
    }

    /**
     * Stops the banner when the screen is hidden; the null check covers a banner field that was
     * never bound.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            banner.destroy();
        }
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("商品详情");
        reRightHeader.setVisibility(View.VISIBLE);
        ivRightHeader.setVisibility(View.VISIBLE);
        ivRightHeader1.setVisibility(View.GONE);
        ivRightHeader.setImageResource(R.mipmap.iv_car);
        // The banner is started here with no adapter yet; its images arrive later when
        // mallgoodsdetail calls useBanner.
        good_id = getIntent().getStringExtra("good_id");
        mPresenter.mallgoodsdetail(good_id);
        banner.start();
        WebSettings ws = webView.getSettings();
        // JavaScript has to be on because onPageFinished injects a script into the description
        // page.
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(false); //不允许手动缩放
        ws.setBuiltInZoomControls(false); //不显示放大缩小 controler
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局

        // 关闭webview中缩放按键
        ws.setDisplayZoomControls(false);


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // After each load, every img in the description gets max-width 100% and auto
                // height, so wide images shrink to the view's width and keep their aspect ratio.
                webView.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<objs.length;i++) " +
                        " {"
                        + "var img = objs[i]; "
                        + "   img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                        "}" +
                        "})()");
                super.onPageFinished(view, url);
            }
        });
    }

    @OnClick({R.id.btn_back_header, R.id.tv_charge, R.id.iv_shoppingcar, R.id.iv_right_header, R.id.iv_right_header1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Passes mode 1 to the dialog; the cart button passes 0, and both get the same two
            // callbacks.
            case R.id.tv_charge:
                if (mallGoodsBean == null) {
                    return;
                }
                MallGoodsDialog mallGoodsDialog = new MallGoodsDialog(this, mallGoodsBean, 1);
                mallGoodsDialog.setNegetive(new MallGoodsDialog.Negetive() {
                    @Override
                    public void click(String a_id, int num) {
                        mPresenter.shoppingcartadd(good_id, num, a_id);
                    }
                });
                mallGoodsDialog.setPositive(new MallGoodsDialog.Positive() {
                    @Override
                    public void click(String a_id, int num) {
                        // The three values are joined with colons, for example id "12", num 2 and
                        // a_id "5" give "12:2:5"; MallGoodsActivity sends this string unchanged to
                        // both of its presenter calls.
                        MallGoodsActivity.start(MallGoodDetailsActivity.this,good_id+":"+num+":"+a_id);
                    }
                });
                mallGoodsDialog.show();
                break;
            case R.id.iv_right_header:
                ShopCarActivity.start(this);
                break;
            case R.id.iv_shoppingcar:
                if (mallGoodsBean == null) {
                    return;
                }
                MallGoodsDialog mallGoodsDialog1 = new MallGoodsDialog(this, mallGoodsBean, 0);
                mallGoodsDialog1.setNegetive(new MallGoodsDialog.Negetive() {
                    @Override
                    public void click(String a_id, int num) {
                        mPresenter.shoppingcartadd(good_id, num, a_id);
                    }
                });
                mallGoodsDialog1.setPositive(new MallGoodsDialog.Positive() {
                    @Override
                    public void click(String a_id, int num) {
                        MallGoodsActivity.start(MallGoodDetailsActivity.this,good_id+":"+num+":"+a_id);
                    }
                });
                mallGoodsDialog1.show();
                break;
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.iv_right_header1:
                // Sends 2 when the item is already collected and 1 otherwise; on success
                // mallgoodscollect reloads the details, which refreshes the icon.
                if (mallGoodsBean.isIs_collect()) {
                    mPresenter.mallgoodscollect(good_id, 2);
                } else {
                    mPresenter.mallgoodscollect(good_id, 1);
                }
                break;
        }
    }

    /**
     * Each string in the list is handed to ImageLoaderUtils for its page. The lifecycle observer
     * ties the banner to this activity, and CircleIndicator draws the page dots.
     */
    public void useBanner(List<String> data) {
        banner.setAdapter(new BannerImageAdapter<String>(data) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageLoaderUtils.displayBanner(MallGoodDetailsActivity.this, holder.imageView, data);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
    }

    @Override
    public void mallgoodsdetail(MallGoodsBean mallGoodsBean) {
        this.mallGoodsBean = mallGoodsBean;
        // The description is an HTML string loaded inline as UTF-8; finishing this load triggers
        // the image-sizing script set up in initView.
        webView.loadDataWithBaseURL(null, mallGoodsBean.getGoods_desc(), "text/html", "utf-8", null);
        useBanner(mallGoodsBean.getGoods_images());
        tvTitle.setText(mallGoodsBean.getGoods_name());
        // Points and price are both taken from the first entry of goods_class, for example
        // class_points 300 shows as "300积分".
        tvCoin.setText(mallGoodsBean.getGoods_class().get(0).getClass_points()+"积分");
        tvPrice.setText(mallGoodsBean.getGoods_class().get(0).getClass_price());
        // 添加中划线
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The collect icon is gray when the item is not collected and red when it is, so it
        // reflects whatever the latest detail load reported.
        if (!mallGoodsBean.isIs_collect()) {
            ivRightHeader1.setImageResource(R.mipmap.iv_good_collect_gray);
        } else {
            ivRightHeader1.setImageResource(R.mipmap.iv_good_collect_red);
        }
    }

    @Override
    public void mallgoodscollect() {
        // After a collect toggle, the whole detail is fetched again rather than flipping the flag
        // locally, so the bean and icon match the server's state.
        mPresenter.mallgoodsdetail(good_id);
    }

    /**
     * The only feedback for a successful cart add is a short toast.
     */
    @Override
    public void shoppingcartadd() {
        ToastUitl.showShort("加入购物车成功！");
    }
}
