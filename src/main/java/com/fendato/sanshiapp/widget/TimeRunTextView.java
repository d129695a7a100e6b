/*
 * Keeps the end time on the monotonic clock instead of a remaining count, and the tick runnable
 * redraws the text from that end time once a second. startTime sets the end time and starts
 * ticking. Detaching stops the ticks and reattaching restarts them, so the shown time stays
 * correct after the view scrolls away and back. Ticking stops at zero or as soon as the view is
 * hidden.
 */
package com.fendato.sanshiapp.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * TextView counting a number of seconds down to zero, once a second (an unpaid order's time
 * left before it is cancelled).
 */
public class TimeRunTextView extends AppCompatTextView {

    /**
     * SystemClock.elapsedRealtime() at which the countdown reaches zero.
     */
    private long endAt;
    private String type;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Stops once the row hides it (a paid order) or time is up.
            if (getVisibility() == VISIBLE && show() > 0) {
                // The tick is posted on this view's own queue, so removeCallbacks(tick) in
                // startTime and onDetachedFromWindow can cancel it.
                postDelayed(this, 1000);
            }
        }
    };

    public TimeRunTextView(Context context) {
        super(context);
    }

    public TimeRunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeRunTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts (or restarts, for a recycled row) the countdown from seconds.
     *
     * @param type "1" shows HH:mm:ss, any other value (the order list passes "2") shows
     *             e.g. "29分59秒", with hours in front when there are any
     */
    public void startTime(long seconds, String type) {
        // A pending tick is cancelled first, so a recycled row never runs two chains, which would
        // update the text twice a second.
        removeCallbacks(tick);
        // Negative seconds are clamped to zero, which shows zero and posts no tick. Example: 1800
        // seconds puts endAt 1 800 000 ms after now.
        this.endAt = SystemClock.elapsedRealtime() + Math.max(0, seconds) * 1000;
        this.type = type;
        // The view is made visible before the first tick, because tick stops at once on a view
        // that is not visible.
        setVisibility(VISIBLE);
        tick.run();
    }

    /**
     * Shows the time left and returns it in seconds.
     */
    private long show() {
        // Rounds up, so 1 ms left still shows one second and zero appears only at the very end.
        // Example: 1 799 001 ms gives 1800 s, which is h 0, m 30, s 0, shown as "30分00秒" for type
        // "2".
        long left = Math.max(0, (endAt - SystemClock.elapsedRealtime() + 999) / 1000);
        long h = left / 3600;
        long m = left % 3600 / 60;
        long s = left % 60;
        // Example: 3725 seconds with type "1" shows "01:02:05".
        if ("1".equals(type)) {
            setText(String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s));
        } else if (h > 0) {
            setText(String.format(Locale.CHINA, "%d小时%02d分%02d秒", h, m, s));
        } else {
            setText(String.format(Locale.CHINA, "%02d分%02d秒", m, s));
        }
        return left;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // type stays null until startTime has run, so a view that was never started does not tick
        // when it is attached.
        if (type != null) {
            removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
