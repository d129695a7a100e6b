/*
 * Reads a phone number and an SMS code, then asks SmsPresenter either to send a code or to log in,
 * and reacts to the presenter's callbacks. Once the presenter reports a code sent, a 60 s
 * countdown starts on the code button. A successful login stores the account and token in shared
 * preferences and replaces the whole task with MainActivity.
 */
package com.fendato.sanshiapp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.SmsBean;
import com.fendato.sanshiapp.bean.UserBean;
import com.fendato.sanshiapp.constant.Constant;
import com.fendato.sanshiapp.presenter.SmsPresenter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.RxTool;

/**
 * Log in with a phone number and an SMS code. One-key and WeChat login live on LoginActivity,
 * which finishes back to this screen.
 */
public class VerifyLoginActivity extends BaseActivity<SmsPresenter> implements SmsPresenter.View {

    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_code)
    TextView tvCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_login;
    }

    @Override
    public void initPresenter() {
        // Hands this screen to the presenter as its view, so the getsmscode and flashlogin
        // callbacks reach it.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("验证码登录");
    }

    @OnClick({R.id.btn_back_header, R.id.tv_code, R.id.tv_login, R.id.tv_onekey_login})
    public void onViewClicked(View view) {
        // Read on every click, including back, so each branch sees the same trimmed number.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_code:
                // An empty number shows the field's own hint as the toast and sends nothing.
                if (TextUtils.isEmpty(phone)) {
                    ToastUitl.showShort(etPhone.getHint());
                    return;
                }
                // The second argument is the literal type "login". The presenter's reply arrives
                // in getsmscode below.
                mPresenter.getsmscode(phone, "login");
                break;
            case R.id.tv_login:
                if (TextUtils.isEmpty(phone)) {
                    ToastUitl.showShort(etPhone.getHint());
                    return;
                }
                // The code is checked only after the phone, so a blank phone is reported first.
                if (TextUtils.isEmpty(etVerify.getText().toString().trim())) {
                    ToastUitl.showShort(etVerify.getHint());
                    return;
                }
                mPresenter.mobilecodelogin(phone, etVerify.getText().toString().trim());
                break;
            case R.id.tv_onekey_login:
                startActivity(LoginActivity.class);
                break;
        }
    }

    @Override
    public void getsmscode(SmsBean smscode) {
        // 60 000 ms in 1 000 ms steps gives sixty ticks on tvCode.
        RxTool.countDown(tvCode, 1000 * 60, 1000, "重新获取");
    }

    @Override
    public void flashlogin(UserBean userBean) {
        // Saved the way LoginActivity saves them; Api sends the token with every request.
        if (!TextUtils.isEmpty(userBean.getUsers().getMobile())) {
            RxSPTool.putString(this, Constant.ACCOUNT, userBean.getUsers().getMobile());
            RxSPTool.putString(this, Constant.MOBILE, userBean.getUsers().getMobile());
        }
        RxSPTool.putString(this, Constant.TOKEN, userBean.getUsers().getAccess_tokenapi());
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task removes this screen and anything under it, so Back from MainActivity
        // does not return to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
