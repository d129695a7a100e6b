/*
 * Screen that checks the account's current phone number by SMS code before the number is changed.
 * It reads the stored account number to show a masked prompt, and asks ChangePhonePresenter either
 * to send a code or to check the entered one. It then reacts to the presenter's View callbacks:
 * after a code request it runs a countdown on the code button, and after a code check it closes
 * and opens BindNewPhoneActivity with the returned change token.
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
import com.fendato.sanshiapp.bean.ChangePhoneBean;
import com.fendato.sanshiapp.presenter.ChangePhonePresenter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.RxTool;

/**
 * 验证绑定手机号
 */
public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter> implements ChangePhonePresenter.View {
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
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_code)
    TextView tvCode;
    /**
     * Account number read from shared preferences in initView; if it is null or empty, the prompt
     * is skipped.
     */
    String mobile;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    /**
     * Needs no extras, because initView loads the number itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mobile = RxSPTool.getString(this, "account");
        if (!TextUtils.isEmpty(mobile)) {
            // Shows the first three and last four characters, e.g. 12345678901 becomes
            // 123****8901; the substrings need an account of at least 11 characters.
            tvPhone.setText("请输入" + mobile.substring(0, 3) + "****" + mobile.substring(7, 11) + "收到的短信验证码");
        }
        tvTitleHeader.setText("换绑手机号");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }


    @OnClick({R.id.btn_back_header, R.id.tv_code, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_code:
                mPresenter.cmobilegetcode();
                break;
            case R.id.tv_next:
                // TextUtils.isEmpty checks only the length, so a code made of spaces passes and is
                // sent as it is.
                if (TextUtils.isEmpty(etVerify.getText().toString())) {
                    ToastUitl.showShort("验证码不能为空");
                    return;
                }
                mPresenter.cmobilestepone(etVerify.getText().toString());
                break;
        }
    }

    @Override
    public void cmobilegetcode() {
        // Counts down for 60000 ms in 1000 ms steps on the code button, which gives 60 ticks.
        RxTool.countDown(tvCode, 60000, 1000, "重新获取");
    }

    @Override
    public void cmobilestepone(ChangePhoneBean bean) {
        // Finishing before starting the next screen keeps this step off the back stack, so
        // pressing back from BindNewPhoneActivity does not return here.
        finish();
        BindNewPhoneActivity.start(ChangePhoneActivity.this, bean.getChange_token());
    }


}
