/*
 * Video controller that adds a preview-limit overlay and a countdown label. setPlayState drives
 * the label: the completed state starts a CountDownTimer, any other state cancels it, and when the
 * timer finishes the label is hidden and NextVideoEventBean(false) is posted on the default
 * EventBus. OnTimeCancel is the single stop path, used by both setPlayState and startNextTimer.
 */
package com.fendato.sanshiapp.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.fendato.sanshiapp.bean.CouseDetailsBean;
import com.fendato.sanshiapp.bean.NextVideoEventBean;
import com.yc.video.controller.BaseVideoController;
import com.yc.video.player.VideoPlayer;

import org.greenrobot.eventbus.EventBus;

/**
 * The course video's controller: hosts the preview-limit overlay (CustomPreView) for the course,
 * and when a video ends counts down a few seconds, then asks PlayActivity for the next course
 * (NextVideoEventBean(false), the video flavour).
 */
public class CustomVideoController extends BaseVideoController {

    private static final int NEXT_SECONDS = 3;

    private final TextView tvNext;
    private CountDownTimer timer;

    public CustomVideoController(Context context, AttributeSet attrs, int defStyleAttr, CouseDetailsBean bean) {
        super(context, attrs, defStyleAttr);
        // The overlay gets the course bean before it is registered, so it knows the preview rule
        // from the start.
        CustomPreView preView = new CustomPreView(context);
        preView.setCourseClassBeans(bean);
        addControlComponent(preView);

        tvNext = new TextView(context);
        tvNext.setTextColor(Color.WHITE);
        tvNext.setBackgroundColor(0x99000000);
        tvNext.setPadding(24, 12, 24, 12);
        tvNext.setVisibility(GONE);
        addView(tvNext, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        if (playState == VideoPlayer.STATE_COMPLETED) {
            startNextTimer();
        } else {
            // Any state other than completed, such as a replay or a pause, stops a pending
            // countdown.
            OnTimeCancel();
        }
    }

    private void startNextTimer() {
        // Cancelling first keeps only one timer alive if completion is reported twice.
        OnTimeCancel();
        tvNext.setVisibility(VISIBLE);
        timer = new CountDownTimer(NEXT_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 2400 ms left shows 3 and 1000 ms shows 1, so the
                // label never reads 0.
                tvNext.setText((millisUntilFinished + 999) / 1000 + "秒后播放下一课程");
            }

            @Override
            public void onFinish() {
                // Cleared before posting, so a later OnTimeCancel does not try to cancel a timer
                // that has already finished.
                timer = null;
                tvNext.setVisibility(GONE);
                EventBus.getDefault().post(new NextVideoEventBean(false));
            }
        }.start();
    }

    /**
     * Stops the countdown to the next course (e.g. when the user opens another course himself).
     */
    public void OnTimeCancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        tvNext.setVisibility(GONE);
    }
}
