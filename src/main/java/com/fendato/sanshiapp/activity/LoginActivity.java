package com.fendato.sanshiapp.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.application.MyApplication;
import com.fendato.sanshiapp.bean.OneKeyRes;
import com.fendato.sanshiapp.bean.OneKeyToken;
import com.fendato.sanshiapp.bean.UserBean;
import com.fendato.sanshiapp.bean.WxLoginBean;
import com.fendato.sanshiapp.presenter.HomeLoginPresenter;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.vondear.rxtool.RxSPTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<HomeLoginPresenter> implements HomeLoginPresenter.View {

    @BindView(R.id.statu_header)
    View statuHeader;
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
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_onekey_login)
    TextView tvOnekeyLogin;
    @BindView(R.id.tv_wechat_login)
    TextView tvWechatLogin;
    @BindView(R.id.tv_verify_login)
    TextView tvVerifyLogin;
    private int repit = 0;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        EventBus.getDefault().register(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxLoginBean eventBean) {
        if (repit == 0) {
            mPresenter.wechatlogin(eventBean.getFlashtoken());
            repit++;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("登录");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @OnClick({R.id.btn_back_header, R.id.lin_wechat, R.id.tv_onekey_login, R.id.tv_verify_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.lin_wechat:
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                // each request may be answered once
                repit = 0;
                MyApplication.api.sendReq(req);
                break;
            case R.id.tv_onekey_login:
                rxPermissions.request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                            @Override
                            public void getPhoneInfoStatus(int code, String result) {
                                Log.e("data", result);
                                OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
                                    @Override
                                    public void getOpenLoginAuthStatus(int code, String result) {
                                        Log.e("data1", result);
                                        OneKeyRes oneKeyRes = new Gson().fromJson(result, OneKeyRes.class);
                                        int innerCode = oneKeyRes.getInnerCode();
                                        // The auth page failed to open: the failed-login screen offers a retry.
                                        if (innerCode != 1000) {
                                            startActivity(OnekeyFailActivity.class);
                                        }
                                    }
                                }, new OneKeyLoginListener() {
                                    @Override
                                    public void getOneKeyLoginStatus(int code, String result) {
                                        // only the status code is logged; the response carries the login token
                                        Log.e("data2", String.valueOf(code));
                                        OneKeyToken receiveDatas = new Gson().fromJson(result, OneKeyToken.class);
                                        String token = receiveDatas.getToken();
                                        if (token != null) {
                                            mPresenter.flashlogin(new Gson().fromJson(result, OneKeyToken.class).getToken());
                                        }
                                    }
                                });

                            }
                        });
                    }
                });
                break;
            case R.id.tv_verify_login:
                finish();
                break;
        }
    }


    @Override
    public void wechatlogin(UserBean userBean) {
        if (!TextUtils.isEmpty(userBean.getUsers().getMobile())) {
            RxSPTool.putString(this, "account", userBean.getUsers().getMobile());
            RxSPTool.putString(this, "mobile", userBean.getUsers().getMobile());
        }
        PushAgent.getInstance(this).setAlias(userBean.getUsers().getNotify_uid(), "sanshibook", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {

            }
        });
        RxSPTool.putString(this, "token", userBean.getUsers().getAccess_tokenapi());
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
