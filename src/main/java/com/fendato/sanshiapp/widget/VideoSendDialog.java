/*
 * Reads the bean once in onCreate for the count of gifts left. The day is read from the radio
 * group only when a share option is tapped, so the last choice made is the one sent. share takes
 * the day, closes the sheet, then calls the optional listener with the day and the scene number.
 * Cancel only closes the sheet.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.CouseSendBean;

/**
 * Bottom sheet for gifting a course (VIP): shows the gifts left, lets the user pick how many days
 * the gift is valid, then 微信好友 / 朋友圈 close it and hand (day, share target 0/1) to the
 * listener.
 */
public class VideoSendDialog extends Dialog implements View.OnClickListener {

    /**
     * Must not be null, since onCreate calls getSurplus on it without a check.
     */
    private final CouseSendBean bean;
    private OnshareListener onshareListener;
    /**
     * Set in onCreate and read by day(), which runs only from clicks, so it is always set by then.
     */
    private RadioGroup radioGroup;

    public VideoSendDialog(Context context, CouseSendBean bean) {
        super(context, R.style.dialog_style);
        this.bean = bean;
    }

    public void setOnshareListener(OnshareListener onshareListener) {
        this.onshareListener = onshareListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //底部弹出对话框
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_send);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        TextView tvCount = findViewById(R.id.tv_count);
        tvCount.setText("剩余可赠送次数：" + bean.getSurplus() + "次");
        radioGroup = findViewById(R.id.radioGroup);
        findViewById(R.id.tv_friend).setOnClickListener(this);
        findViewById(R.id.tv_friend_circle).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * Days the gift stays valid, from the checked choice (1, 2 or 7; 2, the value the plain share
     * sends, is checked first).
     */
    private int day() {
        // Any id other than the one-day and seven-day buttons, including -1 when nothing is
        // checked, falls back to 2.
        int checked = radioGroup.getCheckedRadioButtonId();
        if (checked == R.id.rb_day1) {
            return 1;
        } else if (checked == R.id.rb_day7) {
            return 7;
        }
        return 2;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_friend:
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

    private void share(int scene) {
        // The day is read first, then the sheet closes, then the listener gets both values.
        // Example: seven days checked and 朋友圈 tapped gives click(7, 1).
        int day = day();
        dismiss();
        if (onshareListener != null) {
            onshareListener.click(day, scene);
        }
    }

    /**
     * day: days the gift is valid; scene: 0 WeChat friend, 1 Moments.
     */
    public interface OnshareListener {
        void click(int day, int scene);
    }
}
