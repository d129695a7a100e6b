/*
 * Lets the user pick a membership plan and a pay method, places the order through
 * VipOrderPresenter, and pays it with Alipay or WeChat according to the payment field. initView
 * registers with EventBus, sets up the plan list and asks the presenter for the member data and
 * the plan list. The callbacks fill the header and select the first plan. A pay click needs a
 * selected plan id. The order callback then branches on payment: Alipay reports through a
 * listener, and WeChat through a WxEventBean delivered to onEvent.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.MealListAdapter;
import com.fendato.sanshiapp.application.MyApplication;
import com.fendato.sanshiapp.bean.MealListBean;
import com.fendato.sanshiapp.bean.MineDataBean;
import com.fendato.sanshiapp.bean.VipOrderBean;
import com.fendato.sanshiapp.bean.WxEventBean;
import com.fendato.sanshiapp.presenter.VipOrderPresenter;
import com.fendato.sanshiapp.utils.AliPayTool;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.vondear.rxtool.interfaces.OnSuccessAndErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Buy VIP: shows the current membership, the plans (one selected, the first by default) and the pay
 * methods; buying places the order and pays it as CouseOrderActivity does.
 */
public class VipOrderActivity extends BaseActivity<VipOrderPresenter> implements VipOrderPresenter.View {

    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_wechat_pay)
    TextView tvWechatPay;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    MealListAdapter mealListAdapter;

    // 1 微信支付，2 支付宝支付
    private String payment = "2";
    /**
     * The plan id sent with the order. It is null until meallist or a tap in the list sets it, and
     * the pay click refuses to order while it is empty.
     */
    private String setmealId;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VipOrderActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_order;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Registered before any order can be placed, so the WeChat result event has a subscriber.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        tvTitleHeader.setText("开通会员");
        // Matches the default payment of "2", so the highlighted method and the value sent agree
        // from the start.
        tvAliPay.setSelected(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mealListAdapter = new MealListAdapter(R.layout.item_meal_list, new ArrayList<>());
        // The adapter reports the tapped plan's id and price. select stores the id and shows the
        // price.
        mealListAdapter.setOnSelectListener((id, expense) -> select(id, expense));
        recyclerView.setAdapter(mealListAdapter);
        mPresenter.centerindex();
        mPresenter.meallist();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void select(String id, String expense) {
        setmealId = id;
        // For an expense of "99" the total reads 合计：￥99.
        tvTotalPrice.setText("合计：￥" + expense);
    }

    /**
     * Result of a WeChat payment, posted by WXPayEntryActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxEventBean event) {
        // Delivered on the main thread, so the toast and finish run there whatever thread posts
        // the event. Any WxEventBean closes the screen; its fields are never read.
        ToastUitl.showShort("支付成功");
        finish();
    }

    @OnClick({R.id.btn_back_header, R.id.tv_pay, R.id.tv_wechat_pay, R.id.tv_ali_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_pay:
                if (TextUtils.isEmpty(setmealId)) {
                    ToastUitl.showShort("请选择会员套餐");
                    return;
                }
                // payment holds "1" or "2", as set by the two method buttons. The order reply
                // comes back in addsetmealorder.
                mPresenter.addsetmealorder(setmealId, payment);
                break;
            case R.id.tv_wechat_pay:
                // Both selected flags are set together so only one method looks chosen.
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
    public void addsetmealorder(VipOrderBean vipOrderBean) {
        // Branches on the payment field as it stands when the reply arrives.
        switch (payment) {
            case "2":
                // On error only a log line is written and the screen stays open, so the user can
                // pay again.
                AliPayTool.aliPay(this, vipOrderBean.getPay_data().getAlipay_body(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onSuccess(String msg) {
                        Log.e("ali", msg);
                        ToastUitl.showShort("支付成功");
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        Log.e("ali", error);
                    }
                });
                break;
            case "1":
                // The result comes back as a WxEventBean in onEvent.
                VipOrderBean.PayDataBean data = vipOrderBean.getPay_data();
                // The request is built and sent on a new thread, with PayReq fields copied one to
                // one from the order's pay data. Nothing here waits for it.
                new Thread(() -> {
                    PayReq request = new PayReq();
                    request.appId = data.getAppid();
                    request.partnerId = data.getPartnerid();
                    request.prepayId = data.getPrepayid();
                    request.packageValue = data.getPackageX();
                    request.nonceStr = data.getNoncestr();
                    request.timeStamp = data.getTimestamp();
                    request.sign = data.getSign();
                    MyApplication.api.sendReq(request);
                }).start();
                break;
        }
    }

    @Override
    public void meallist(List<MealListBean> list) {
        // The selection is reset to the first row before the new data arrives, and select mirrors
        // it in setmealId and the total. An empty or null list leaves both unchanged.
        mealListAdapter.setSelect(0);
        mealListAdapter.setNewData(list);
        if (list != null && !list.isEmpty()) {
            select(list.get(0).getSetmeal_id(), list.get(0).getSetmeal_expense());
        }
    }

    @Override
    public void centerindex(MineDataBean vipdata) {
        ImageLoaderUtils.displayRoundHead(this, ivHead, vipdata.getPhoto_img());
        tvName.setText(vipdata.getNickname());
        // An empty or null plan name shows 暂未开通会员 instead.
        tvVip.setText(TextUtils.isEmpty(vipdata.getSetmeal_name()) ? "暂未开通会员" : vipdata.getSetmeal_name());
    }
}
