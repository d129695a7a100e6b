package com.fendato.sanshiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fendato.sanshiapp.R;

/**
 * Centred confirm dialog: shows the given question with 取消 / 确定; 确定 closes it and calls
 * Positive.
 */
public class CustomCenterDialog extends Dialog {

    TextView tvContent;

    private final String content;
    private Positive positive;

    public CustomCenterDialog(Context context, String content) {
        super(context, R.style.dialog_style);
        this.content = content;
    }

    public void setPositive(Positive positive) {
        this.positive = positive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_center);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        tvContent.setText(content);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_negative:
                dismiss();
                break;
            case R.id.btn_sign_positive:
                dismiss();
                if (positive != null) {
                    positive.click();
                }
                break;
            default:
                break;
        }
    }

    public interface Positive {
        void click();
    }
}
