/*
 * Runs the account settings screen: binding a mobile number, binding or unbinding WeChat, checking
 * for a new version, opening the policy pages, logging out and removing the account. initView asks
 * the OnekeyBindPresenter for account data (accountindex) and profile data (centerindex). The
 * presenter answers through the View callbacks below, which fill setbean and mobile and update the
 * labels. Taps in onViewClicked read that state to pick an action, and each successful bind or
 * unbind callback asks the presenter to reload, so the labels follow the server. WeChat
 * authorization answers arrive as WxLoginBean events on EventBus, which initView registers and
 * onDestroy unregisters.
 */
package com.fendato.sanshiapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.application.MyApplication;
import com.fendato.sanshiapp.bean.MineDataBean;
import com.fendato.sanshiapp.bean.OneKeyToken;
import com.fendato.sanshiapp.bean.Setbean;
import com.fendato.sanshiapp.bean.UpdataBean;
import com.fendato.sanshiapp.bean.WxLoginBean;
import com.fendato.sanshiapp.presenter.OnekeyBindPresenter;
import com.fendato.sanshiapp.utils.ConfigUtils;
import com.fendato.sanshiapp.widget.CustomCenterDialog;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.APPUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vondear.rxtool.RxSPTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the screen and the presenter's View; mPresenter is inherited from BaseActivity.
 */
public class SetActivity extends BaseActivity<OnekeyBindPresenter> implements OnekeyBindPresenter.View{

    @BindView(R.id.img_title_header)
    ImageView imgTitleHeader;
    @BindView(R.id.iv_back_header)
    ImageView ivBackHeader;
    @BindView(R.id.tv_back_header)
    TextView tvBackHeader;
    @BindView(R.id.btn_back_header)
    LinearLayout btnBackHeader;
    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.iv_right_header)
    ImageView ivRightHeader;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.tv_right_header)
    TextView tvRightHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.statu_header)
    View statuHeader;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_yingshi)
    TextView tvYingshi;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.lin_bind_wx)
    LinearLayout linBindWx;
    @BindView(R.id.tv_wx_status)
    TextView tvWxStatus;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.lin_bind_phone)
    LinearLayout linBindPhone;

    /**
     * Opens this screen with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SetActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initPresenter() {
        // Hands this activity to the presenter so that its results come back through the View
        // callbacks below.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("设置");
        // Both requests are sent here, and their answers land in accountindex(Setbean) and
        // centerindex(MineDataBean).
        mPresenter.accountindex();
        // Registered before any WeChat request can be sent from this screen, so onEvent can
        // receive the WxLoginBean that answers it.
        EventBus.getDefault().register(this);
        mPresenter.centerindex();
        // Reads the number that centerindex cached, so the phone row can choose between change and
        // bind before the fresh profile arrives.
        mobile = RxSPTool.getString(this, "account");
        // A version name of 1.2.0 is shown as V1.2.0.
        tv_version.setText("V" + APPUtil.getVersionName(this));
    }

    /**
     * Latest account settings from accountindex; null until the first answer arrives.
     */
    Setbean setbean;
    /**
     * Counts WxLoginBean events already handled since the last WeChat request, so each request
     * starts one bind.
     */
    private int repit = 0;
    /**
     * Bound mobile number, taken from the cache and then from centerindex; an empty or null value
     * means no number is bound.
     */
    String mobile;

    @OnClick({R.id.btn_back_header, R.id.tv_yingshi, R.id.tv_use, R.id.tv_exit, R.id.tv_unregister, R.id.lin_bind_wx, R.id.lin_bind_phone, R.id.lin_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            // A bound number opens the change screen; without one, the one-key login flow obtains
            // a token and binds it.
            case R.id.lin_bind_phone:
                if (!TextUtils.isEmpty(mobile)) {
                    ChangePhoneActivity.start(this);
                    return;
                }
                // The theme is set before the auth page is opened below, so the page uses it; both
                // theme arguments get a config built by ConfigUtils.getCConfig.
                OneKeyLoginManager.getInstance()
                        .setAuthThemeConfig(ConfigUtils.getCConfig(getApplicationContext()),
                                ConfigUtils.getCConfig(getApplicationContext()));
                // RxPermissions emits true only when every listed permission is granted; on
                // refusal the subscriber does nothing.
                rxPermissions.request(Manifest.permission.CAMERA,//相机权限
                        Manifest.permission.READ_PHONE_STATE,//电话权限
                        Manifest.permission.READ_EXTERNAL_STORAGE,//读取文件权限
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(hasPermissions -> {

                            if (hasPermissions) {
                                // 已经获取权限

                                OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                                    @Override
                                    public void getPhoneInfoStatus(int code, String result) {
                                        // The auth page is opened from this callback, after the
                                        // phone info request has answered.
                                        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
                                            @Override
                                            public void getOpenLoginAuthStatus(int code, String result) {

                                            }
                                        }, new OneKeyLoginListener() {
                                            @Override
                                            public void getOneKeyLoginStatus(int code, String result) {
                                                // The result is JSON parsed into OneKeyToken; only a
                                                // non-null token is sent to bindmobile, whose
                                                // success callback reloads the profile.
                                                Gson gson = new Gson();
                                                OneKeyToken onetoken = gson.fromJson(result, OneKeyToken.class);
                                                if (onetoken.getToken() != null) {
                                                    mPresenter.bindmobile(new Gson().fromJson(result, OneKeyToken.class).getToken());
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        });
                break;
            case R.id.lin_bind_wx:
                // The label and this choice both come from setbean, which accountindex fills in
                // from the presenter; until it has, the tap does nothing.
                if (setbean == null) {
                    break;
                }
                // Bound: confirm in a dialog, then unbind. Not bound: start WeChat authorization.
                if (setbean.isWeichat_bindstatus()) {
                    CustomCenterDialog customDialog = new CustomCenterDialog(this, "你确定要解绑微信号？");
                    customDialog.setPositive(new CustomCenterDialog.Positive() {
                        @Override
                        public void click() {
                            mPresenter.wechatunbind();
                        }
                    });
                    customDialog.show();
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    // The userinfo scope asks WeChat for profile access; the state string is sent
                    // with the request.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    repit = 0;
                    // Sent through the shared WeChat API object in MyApplication; the answer comes
                    // back to onEvent as a WxLoginBean.
                    MyApplication.api.sendReq(req);
                }
                break;
            case R.id.lin_version:

                // Asks the version endpoint and lets the checker show an update dialog when
                // onRequestVersionSuccess returns UI data.
                AllenVersionChecker
                        .getInstance()
                        .requestVersion()
                        .setRequestUrl("https://app.readingclub.example//v1/common/version")
                        .request(new RequestVersionListener() {
                            @Nullable
                            @Override
                            public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                                Log.e("updata", result);
                                // Parses the raw response; code 0 means the server returned
                                // version data.
                                UpdataBean updataBean = new Gson().fromJson(result, UpdataBean.class);
                                //拿到服务器返回的数据解析，然后给UIData
                                if (updataBean.getCode() == 0) {
                                    // Plain string inequality: a local 1.2.0 against a server
                                    // 1.1.0 still counts as a new version, because any difference
                                    // does.
                                    if (!APPUtil.getVersionName(SetActivity.this).equals(updataBean.getData().getAppVersionAndroidNumber())) {
                                        UIData uiData = UIData.create();
                                        uiData.setDownloadUrl(updataBean.getData().getAppVersionUrlKey());
                                        uiData.setContent(updataBean.getData().getAppVersionAndroidDesc());
                                        uiData.setTitle("你有新的版本：V" + updataBean.getData().getAppVersionAndroidNumber());
                                        downloadBuilder.setApkName("阅读助手");
                                        // A force value of 1 registers a force-update listener
                                        // with the checker; the listener body is empty.
                                        if (updataBean.getData().getAppVersionAndroidForce() == 1) {
                                            downloadBuilder.setForceUpdateListener(() -> {
                                            });
                                        }


                                        return uiData;
                                    } else {
                                        ToastUitl.showShort("当前已是最新版本");
                                    }
                                } else {
                                    ToastUitl.showShort("当前已是最新版本");
                                }
                                // Returning null hands the checker no update data, so no update
                                // dialog is built.
                                return null;
                            }

                            @Override
                            public void onRequestVersionFailure(String message) {
                                // A failed request shows the same up-to-date toast as the
                                // no-update case.
                                ToastUitl.showShort("当前已是最新版本");


                            }
                        })
                        .executeMission(this);
                break;
            case R.id.tv_yingshi:
                // Both policy rows open their page in WebviewActivity.
                WebviewActivity.start(this, "https://mapi.readingclub.example/appneed/privacypolicy");
                break;
            case R.id.tv_use:
                WebviewActivity.start(this, "https://mapi.readingclub.example/appneed/useragreement");
                break;
            case R.id.tv_exit:
                // Clears the three stored login keys, then restarts at VerifyLoginActivity.
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one
                // included, so Back cannot return here.
                RxSPTool.remove(this, "account");
                RxSPTool.remove(this, "mobile");
                RxSPTool.remove(this, "token");
                Intent intent = new Intent(this, VerifyLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.tv_unregister:
                // On confirm, does the same local clean-up as tv_exit: it removes the same three
                // keys and restarts the same way.
                CustomCenterDialog customDialog = new CustomCenterDialog(this, "你确定要注销此账号？");
                customDialog.setPositive(new CustomCenterDialog.Positive() {
                    @Override
                    public void click() {
                        RxSPTool.remove(SetActivity.this, "account");
                        RxSPTool.remove(SetActivity.this, "mobile");
                        RxSPTool.remove(SetActivity.this, "token");
                        Intent intent = new Intent(SetActivity.this, VerifyLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
                customDialog.show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxLoginBean event) {
        // Only the first answer to each request is used; lin_bind_wx resets the count.
        if (repit == 0) {
            // Sends the event's flash token to the presenter; a successful bind comes back through
            // wechatbind().
            mPresenter.wechatbind(event.getFlashtoken());
            repit = repit + 1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered so that EventBus stops holding and calling this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void accountindex(Setbean bean) {
        // Kept for lin_bind_wx, which reads the bind status to choose between binding and
        // unbinding.
        setbean = bean;
        if (setbean.isWeichat_bindstatus()) {
            tvWxStatus.setText("解绑");
        } else {
            tvWxStatus.setText("绑定");
        }
        // The introduction arrives as HTML and is rendered into styled text.
        tvJieshao.setText(Html.fromHtml(bean.getSanshibook_introduce()));
    }

    @Override
    public void bindmobile() {
        ToastUitl.showShort("绑定成功！");
        // Reloads the profile so centerindex caches the new number; lin_bind_phone then opens
        // ChangePhoneActivity.
        mPresenter.centerindex();

    }

    @Override
    public void wechatbind() {
        ToastUitl.showShort("绑定成功！");
        // Reloads account data so setbean and the WeChat label show the bound state.
        mPresenter.accountindex();

    }

    @Override
    public void wechatunbind() {
        ToastUitl.showShort("解绑成功！");
        // Reloads account data so setbean and the WeChat label show the unbound state.
        mPresenter.accountindex();

    }

    @Override
    public void centerindex(MineDataBean bean) {
        // Cached under the same account key that initView reads and that logout removes.
        RxSPTool.putString(this, "account", bean.getMobile());
        mobile = bean.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            // Masks the middle digits: 13812345678 shows as 138****5678.
            tvPhone.setText(mobile.substring(0, 3) + "****" + mobile.substring(7, 11));
            tvPhone.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            // The text color is changed only in the bound case.
            tvPhone.setText("未绑定手机号");
        }

    }
}
