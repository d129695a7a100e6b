/*
 * Checkout screen for one course: it loads the course's details for display and lets the user pick
 * one of two payment methods. It then asks the presenter to create an order and hands the order's
 * payment data to either the Alipay helper or the WeChat SDK. The chosen method sits in payment
 * and is read when the presenter's addcourseorder callback arrives. Success from either path shows
 * a toast, posts an EventPayBean carrying the course ID over EventBus and closes the screen.
 * WeChat success comes back as a WxEventBean event rather than through a callback.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.application.MyApplication;
import com.fendato.sanshiapp.bean.CouseDetailsBean;
import com.fendato.sanshiapp.bean.CouseOrderBean;
import com.fendato.sanshiapp.bean.EventPayBean;
import com.fendato.sanshiapp.bean.WxEventBean;
import com.fendato.sanshiapp.presenter.CouseOrderPresenter;
import com.fendato.sanshiapp.utils.AliPayTool;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.vondear.rxtool.interfaces.OnSuccessAndErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouseOrderActivity extends BaseActivity<CouseOrderPresenter> implements CouseOrderPresenter.View   {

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
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.statu_header)
    View statuHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.iv_couse)
    ImageView ivCouse;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_disc)
    TextView tvDisc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_wechat_pay)
    TextView tvWechatPay;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;

    // 1 微信支付，2 支付宝支付
    private String payment = "2";

    /**
     * Course ID from the launching intent; it is sent with the order request and echoed in
     * EventPayBean so listeners know which course was paid.
     */
    private String c_id;
    /**
     * Last order returned by the presenter; it is kept after the payment branch has run.
     */
    CouseOrderBean couseOrderBean;

    /**
     * Launch helper; initView reads c_id back under the same "c_id" key.
     */
    public static void start(Context context, String c_id) {
        Intent intent = new Intent(context, CouseOrderActivity.class);
        intent.putExtra("c_id", c_id);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);

    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so WxEventBean events reach onEvent only
        // while the activity exists.
        EventBus.getDefault().register(this);
        c_id = getIntent().getStringExtra("c_id");
        // Details arrive asynchronously through getcourseclass, which fills the course card.
        mPresenter.getcourcedetail(c_id);
        tvTitleHeader.setText("收银台");
        // Matches payment's initial "2", so the highlighted option and the value sent agree before
        // any tap.
        tvAliPay.setSelected(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_couse_order;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky subscription: besides new posts, the latest WxEventBean posted with postSticky is
     * delivered at once when initView registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(WxEventBean user) {
        ToastUitl.showShort("支付成功");
        EventBus.getDefault().post(new EventPayBean(c_id));
        finish();
    }


    @OnClick({R.id.btn_back_header, R.id.tv_pay, R.id.tv_wechat_pay, R.id.tv_ali_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_pay:
                // addcourseorder reads payment again rather than receiving it, so the value at
                // callback time decides which payment branch runs.
                mPresenter.addcourseorder(c_id, payment);
                break;
            case R.id.tv_wechat_pay:
                // Each option sets its code and flips both selection states, so only one label
                // shows as selected.
                payment = "1";
                tvWechatPay.setSelected(true);
                tvAliPay.setSelected(false);

                break;
            case R.id.tv_ali_pay:
                payment = "2";
                tvAliPay.setSelected(true);
                tvWechatPay.setSelected(false);

                break;
        }
    }

    @Override
    public void addcourseorder(CouseOrderBean couseOrderBean) {
        this.couseOrderBean = couseOrderBean;
        switch (payment) {
            case "2":
                // The success path mirrors onEvent: a toast, an EventPayBean for this course, then
                // finish.
                AliPayTool.aliPay(this, couseOrderBean.getPay_data().getAlipay_body(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onSuccess(String msg) {
                        Log.e("ali",msg);
                        // 支付成功
                        ToastUitl.showShort("支付成功");
                        EventBus.getDefault().post(new EventPayBean(c_id));
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        Log.e("ali",error);
                        // 支付失败
                    }
                });
                break;
            case "1":
                // Copies the server's WeChat fields one for one into a PayReq; the outcome is not
                // returned here but arrives later through onEvent.
                payHandler(couseOrderBean.getPay_data().getAppid(), couseOrderBean.getPay_data().getPartnerid(), couseOrderBean.getPay_data().getPrepayid(), couseOrderBean.getPay_data().getNoncestr(), couseOrderBean.getPay_data().getTimestamp(), couseOrderBean.getPay_data().getPackageX(), couseOrderBean.getPay_data().getSign());
                break;
        }
    }

    private void payHandler(String appId, String partnerId,String prepayId,String nonceStr,String timeStamp,String packageValue,String sign) {
        // sendReq runs on a new background thread, and MyApplication.api must already be set when
        // pay is tapped.
        Runnable runnable = () -> {
            PayReq request = new PayReq();
            request.appId = appId;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.packageValue = packageValue;
            request.nonceStr = nonceStr;
            request.timeStamp = timeStamp;
            request.sign = sign;
            MyApplication.api.sendReq(request);
        };
        new Thread(runnable).start();
    }

    @Override
    public void getcourseclass(CouseDetailsBean listBean) {
        ImageLoaderUtils.display(this, ivCouse, listBean.getC_cover_pic());
        tvTitle.setText(listBean.getC_title());
        tvDisc.setText(listBean.getC_short_desc());
        // Item price and subtotal show the same c_price because the checkout holds a single
        // course.
        tvPrice.setText("￥" + listBean.getC_price());
        tvTotalPrice.setText("小计：￥" + listBean.getC_price());
    }
}
