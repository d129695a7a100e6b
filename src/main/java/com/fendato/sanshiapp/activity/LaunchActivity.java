/*
 * Drives the launch screen. initView() asks LaunchPresenter for the splash data, screen() shows
 * the picture and waits, and login() then either goes straight to VerifyLoginActivity or asks the
 * presenter to log in again. Both outcomes of that login, and a failed splash request, end in
 * open(), which replaces the whole task. The screenDone flag is the only shared state and decides
 * how AutologinError is read.
 */
package com.fendato.sanshiapp.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.SceenBean;
import com.fendato.sanshiapp.bean.UserBean;
import com.fendato.sanshiapp.constant.Constant;
import com.fendato.sanshiapp.presenter.LaunchPresenter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.vondear.rxtool.RxSPTool;

/**
 * The launcher: shows the splash picture for its b_times seconds, then logs in again
 * with the saved token. Success opens MainActivity; no token or a failed login opens
 * VerifyLoginActivity.
 */
public class LaunchActivity extends BaseActivity<LaunchPresenter> implements LaunchPresenter.View {

    @BindView(R.id.iv_launch)
    ImageView ivLaunch;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * LaunchPresenter reports a failed screen() as AutologinError too; before the splash answer
     * that call means the splash failed, not the login.
     */
    private boolean screenDone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        mPresenter.screen();
    }

    @Override
    public void screen(SceenBean bean) {
        screenDone = true;
        // A null bean gives 0, so login() runs on the next pass of the main loop with no splash
        // picture.
        int seconds = 0;
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getB_img())) {
                ImageLoaderUtils.display(this, ivLaunch, bean.getB_img());
            }
            seconds = bean.getB_times();
        }
        // Multiplying by a long keeps the product in long; for example, b_times 3 waits 3000 ms.
        handler.postDelayed(this::login, seconds * 1000L);
    }

    private void login() {
        if (TextUtils.isEmpty(RxSPTool.getString(this, Constant.TOKEN))) {
            open(VerifyLoginActivity.class);
        } else {
            mPresenter.Autologin();
        }
    }

    @Override
    public void Autologin(UserBean bean) {
        // The saved token is replaced only when the answer carries a non-empty access_tokenapi;
        // otherwise the old one stays.
        if (bean.getUsers() != null && !TextUtils.isEmpty(bean.getUsers().getAccess_tokenapi())) {
            RxSPTool.putString(this, Constant.TOKEN, bean.getUsers().getAccess_tokenapi());
        }
        open(MainActivity.class);
    }

    @Override
    public void AutologinError() {
        if (!screenDone) {
            screenDone = true;
            login();
            return;
        }
        open(VerifyLoginActivity.class);
    }

    /**
     * Same flags as the converter's own jump to the login screen, so the two never stack.
     */
    private void open(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // CLEAR_TASK with NEW_TASK removes this screen and everything under it, so Back from the
        // next screen leaves the app rather than returning here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending login(), so leaving during the splash wait starts no activity
        // afterwards.
        handler.removeCallbacksAndMessages(null);
    }
}
