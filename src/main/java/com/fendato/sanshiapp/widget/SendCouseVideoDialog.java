/*
 * Bottom sheet that maps its two share options to the scene numbers 0 and 1 and passes the number
 * to an optional listener. Both options go through share, which always closes the sheet before
 * calling back. Cancel only closes the sheet. The listener is read at click time, so it can be set
 * any time before the tap.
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
 * Bottom sheet for sharing the course link: 微信好友 gives scene 0, 朋友圈 scene 1 to the listener.
 */
public class SendCouseVideoDialog extends Dialog implements View.OnClickListener {

    /**
     * The field and its type share a lower-case name. When it is null, a share tap only closes the
     * sheet.
     */
    private onShareListener onShareListener;

    public SendCouseVideoDialog(Context context) {
        super(context, R.style.dialog_style);
    }

    public void setOnShareListener(onShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //底部弹出对话框
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_couse_video);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_friend).setOnClickListener(this);
        findViewById(R.id.tv_friend_circle).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_friend:
                // Example: tapping 微信好友 calls share(0), so the listener receives 0; 朋友圈 gives 1.
                share(0);
                break;
            case R.id.tv_friend_circle:
                share(1);
                break;
            case R.id.tv_cancel:
                // Cancel closes the sheet with no callback.
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * This is the single exit for both share options: close first, then notify the listener if one
     * is set.
     */
    private void share(int type) {
        dismiss();
        if (onShareListener != null) {
            onShareListener.click(type);
        }
    }

    /**
     * type: 0 WeChat friend, 1 Moments (the WeChat scene).
     */
    public interface onShareListener {
        void click(int type);
    }
}
