/*
 * Docks at the bottom at full width with the slide animation, like the other sheets in this
 * package. Its two options either close it and notify the listener, or only close it. The listener
 * is read only at click time, so it can be set any time before the tap.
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

import com.fendato.sanshiapp.R;

/**
 * Bottom sheet shown once a gift link is ready: 发送给微信好友 closes it and calls the listener,
 * which shares the link to a WeChat friend.
 */
public class SendCouseDialog extends Dialog implements View.OnClickListener {

    /**
     * The field and its type share a lower-case name. When it is null, the friend option only
     * closes the sheet.
     */
    private onShareListener onShareListener;

    public SendCouseDialog(Context context) {
        super(context, R.style.dialog_style);
    }

    public void setOnShareListener(onShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //底部弹出对话框
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_couse);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_friend).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_friend:
                // The sheet is dismissed first, so the listener runs while the sheet is already
                // closing.
                dismiss();
                if (onShareListener != null) {
                    onShareListener.click();
                }
                break;
            case R.id.tv_cancel:
                // Cancel only closes the sheet and never calls the listener.
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface onShareListener {
        void click();
    }
}
