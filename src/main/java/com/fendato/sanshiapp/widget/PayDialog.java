/*
 * Keeps the chosen pay type in a field that the two option views switch, and mirrors that choice
 * in their selected state. The pay button closes the sheet and then passes the current type to the
 * listener. The close icon only closes the sheet.
 */
package com.fendato.sanshiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fendato.sanshiapp.R;

/**
 * Bottom sheet for paying an unpaid order: pick 支付宝 ("2", the default) or 微信 ("1"), then 确认支付
 * closes it and hands the pay type to OnPay.
 */
public class PayDialog extends Dialog implements View.OnClickListener {

    private TextView tvAliPay;
    private TextView tvWechatPay;
    /**
     * Same codes as CouseOrderActivity: "1" WeChat, "2" Alipay.
     */
    private String payType = "2";
    /**
     * Optional, and read only when the pay button is tapped, so it can be set before or after
     * show; if it is null, paying only closes the sheet.
     */
    private OnPay onPay;

    public PayDialog(Context context) {
        super(context, R.style.dialog_style);
    }

    public void setOnPay(OnPay onPay) {
        this.onPay = onPay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //底部弹出对话框
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        tvAliPay = findViewById(R.id.tv_ali_pay);
        tvWechatPay = findViewById(R.id.tv_wechat_pay);
        // Alipay starts out selected to match payType's default of "2"; if the default changes,
        // this line has to change with it.
        tvAliPay.setSelected(true);
        tvAliPay.setOnClickListener(this);
        tvWechatPay.setOnClickListener(this);
        findViewById(R.id.tv_pay).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each option sets payType and flips both selected states together, so exactly one option
        // always looks chosen.
        switch (view.getId()) {
            case R.id.tv_ali_pay:
                payType = "2";
                tvAliPay.setSelected(true);
                tvWechatPay.setSelected(false);
                break;
            case R.id.tv_wechat_pay:
                payType = "1";
                tvWechatPay.setSelected(true);
                tvAliPay.setSelected(false);
                break;
            case R.id.tv_pay:
                // The sheet is dismissed first, and the callback then receives whichever type is
                // chosen at that moment.
                dismiss();
                if (onPay != null) {
                    onPay.click(payType);
                }
                break;
            // Closing here gives no callback, so the caller never finds out that the user backed
            // out.
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnPay {
        void click(String payType);
    }
}
