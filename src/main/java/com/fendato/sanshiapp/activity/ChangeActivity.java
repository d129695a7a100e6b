/*
 * Reads the code typed by the user, rejects an empty one with a prompt, and otherwise passes it to
 * the presenter's couponget. The success callback only shows a toast. The screen stays open and
 * the entered code remains in the field.
 */
package com.fendato.sanshiapp.activity;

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
import com.fendato.sanshiapp.presenter.CouponPresenter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;

/**
 * Coupon redemption screen built on CouponPresenter. The success callback is couponget.
 */
public class ChangeActivity extends BaseActivity<CouponPresenter> implements CouponPresenter.View {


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
    @BindView(R.id.iv_right_header1)
    ImageView ivRightHeader1;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.et_change)
    EditText etChange;
    @BindView(R.id.tv_change)
    TextView tvChange;


    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view so the couponget result is called back
        // here.
        mPresenter.setVM(this);

    }

    @Override
    public void initView() {

        tvTitleHeader.setText("我的兑换");
    }

    @Override
    public void couponget() {
        // Unlike the back button, success does not call finish.
        ToastUitl.showShort("兑换成功！");
    }

    @OnClick({R.id.btn_back_header, R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_change:
                // Only empty input is rejected; any other text, including spaces only, is sent as
                // typed.
                if (TextUtils.isEmpty(etChange.getText().toString())) {
                    ToastUitl.showShort("请输入兑换码！");
                    return;
                }
                mPresenter.couponget(etChange.getText().toString());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change;
    }

}
