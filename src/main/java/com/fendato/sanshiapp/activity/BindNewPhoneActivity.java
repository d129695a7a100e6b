/*
 * Runs the second step of changing the account's phone number. The new number gets a verification
 * code and is submitted with the change_token passed in by start. Requesting a code RSA-encrypts
 * the number before the presenter call. When getsmscode is called back, a countdown starts on the
 * code button. Submitting checks the number and code and calls cmobilesteptwo; on success the new
 * number is stored under "account" with RxSPTool and the screen closes.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.SmsBean;
import com.fendato.sanshiapp.presenter.BindNewPhonePresenter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.security.RSA;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.RxTool;

public class BindNewPhoneActivity extends BaseActivity<BindNewPhonePresenter> implements BindNewPhonePresenter.View {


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
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Token from start, read in initView and forwarded unchanged to cmobilesteptwo.
     */
    String change_token;

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view so getsmscode and cmobilesteptwo are
        // called back here.
        mPresenter.setVM(this);
    }

    public static void start(Context context, String change_token) {
        Intent intent = new Intent(context, BindNewPhoneActivity.class);
        intent.putExtra("change_token", change_token);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        change_token=getIntent().getStringExtra("change_token");
        tvTitleHeader.setText("换绑手机号");
    }

    @Override
    public void cmobilesteptwo() {
        ToastUitl.showShort("绑定新号码成功！");
        // The number is read from the input when the callback runs, so it is whatever the field
        // holds at that moment.
        RxSPTool.putString(this, "account", etPhone.getText().toString());
        finish();
    }

    @Override
    public void getsmscode(SmsBean data) {
        // Counts down on the code button for 1000 * 60 = 60000 ms in 1000 ms steps. The returned
        // SMS data is not used.
        RxTool.countDown(tvCode, 1000 * 60, 1000, "重新获取");
    }


    @OnClick({R.id.btn_back_header, R.id.tv_code, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_code:
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    // The field's hint doubles as the prompt text.
                    ToastUitl.showShort(etPhone.getHint());
                    return;
                }
                try {
                    // The number is encrypted with the embedded public key and sent with the
                    // "bindphone" argument. If encryption throws, the stack trace is printed and
                    // no request is made.
                    mPresenter.getsmscode(RSA.encrypt(etPhone.getText().toString(),
                            "-----BEGIN PUBLIC KEY-----\n" +
                                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnnYCvqoEARB4FKfYBe3r\n" +
                                    "QnsBzG59K3+akSUoPja144PizD4vc8lR/f2VUK11RnSyQNv/91BJiMDYW8inACLw\n" +
                                    "ecGZv5Qnpgmaocn4/T3grftDO0swPFlENb1bjjFQirMrFVOv1S+EziHl48FPGUi7\n" +
                                    "w4mp5YqyfSlxkRG8aFNB0ulCziVAVuYP7SWebUYd4VQpUnBKW/O65GwM1RxvLA0m\n" +
                                    "s60XujC1H9L72dKqGXWZCTFyP3jcKlLnWW6tR3H3GWh6V2SQ9u9tOiFldotwMUwB\n" +
                                    "WMSKOsVZLMTbRXMl5yLdWEd1PwzXv/F4D4OLikYIZftEz2W/Gl+4c580fHAe7YeK\n" +
                                    "dQIDAQAB\n" +
                                    "-----END PUBLIC KEY-----"), "bindphone");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_next:
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUitl.showShort(etPhone.getHint());
                    return;
                }

                // Number and code must both be non-empty before the presenter call; the token is
                // not checked here.
                if (TextUtils.isEmpty(etVerify.getText().toString())) {
                    ToastUitl.showShort(etVerify.getHint());
                    return;
                }
                mPresenter.cmobilesteptwo(etVerify.getText().toString(), etPhone.getText().toString(),change_token);
                break;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_new_phone;
    }


}
