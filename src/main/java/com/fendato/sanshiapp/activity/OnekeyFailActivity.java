/*
 * Offers a retry of the one-key phone login, or a way back out. A retry runs the SDK calls in
 * order: fetch phone info, open the authorization page, and, when the login listener reports
 * innerCode 1000, pass the token to HomeLoginPresenter.flashlogin. The presenter replies through
 * wechatlogin, which stores the account, mobile and token and then opens MainActivity.
 */
package com.fendato.sanshiapp.activity;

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
import com.fendato.sanshiapp.bean.OneKeyRes;
import com.fendato.sanshiapp.bean.OneKeyToken;
import com.fendato.sanshiapp.bean.UserBean;
import com.fendato.sanshiapp.presenter.HomeLoginPresenter;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.vondear.rxtool.RxSPTool;

public class OnekeyFailActivity extends BaseActivity<HomeLoginPresenter> implements HomeLoginPresenter.View {
    @BindView(R.id.statu_header)
    View statuHeader;
    @BindView(R.id.tv_back_header)
    TextView tvBackHeader;
    @BindView(R.id.iv_back_header)
    ImageView ivBackHeader;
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
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.lin_login)
    LinearLayout linLogin;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_onekey_fail;
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("闪验失败");
    }

    /**
     * Back and the login row both just finish this activity; only tv_refresh restarts the one-key
     * flow.
     */
    @OnClick({R.id.btn_back_header, R.id.lin_login, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
            case R.id.lin_login:
                finish();
                break;
            case R.id.tv_refresh:
                OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                    @Override
                    public void getPhoneInfoStatus(int code, String result) {
                        Log.e("data",result);
                        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
                            @Override
                            public void getOpenLoginAuthStatus(int code, String result) {
                                Log.e("data1",result);
                                Gson gson = new Gson();
                                // Parses result as JSON. Any innerCode other than 1000 shows the
                                // message from a second parse of the same string as a toast.
                                OneKeyRes oneKeyRes = gson.fromJson(result,OneKeyRes.class);
                                if (oneKeyRes.getInnerCode() != 1000){
                                    ToastUitl.showShort(new Gson().fromJson(result,OneKeyRes.class).getMessage());
                                }
                            }
                        }, new OneKeyLoginListener() {
                            @Override
                            public void getOneKeyLoginStatus(int code, String result) {
                                Log.e("data2",result);
                                Gson gson = new Gson();
                                OneKeyRes oneKeyRes = gson.fromJson(result,OneKeyRes.class);
                                // Only innerCode 1000 continues: result is parsed again as
                                // OneKeyToken and its token goes to the presenter. Other codes are
                                // ignored here.
                                if (oneKeyRes.getInnerCode() == 1000){
                                    mPresenter.flashlogin(new Gson().fromJson(result,OneKeyToken.class).getToken());
                                }
                            }
                        });
                    }
                });
                break;
        }
    }

    @Override
    public void wechatlogin(UserBean userBean) {
        // Stores the mobile number under both the account key and the mobile key, and the API
        // access token under the token key.
        RxSPTool.putString(this, "account", userBean.getUsers().getMobile());
        RxSPTool.putString(this, "mobile", userBean.getUsers().getMobile());
        RxSPTool.putString(this, "token", userBean.getUsers().getAccess_tokenapi());
        // Uses BaseActivity's startActivity(Class) helper; this activity is not finished here.
        startActivity(MainActivity.class);
    }
}
