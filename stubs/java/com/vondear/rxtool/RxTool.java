// Stand-in for the RxTool library (not served by any registry): RxTool, app context holder and the code-button countdown.
package com.vondear.rxtool;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class RxTool {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Disables the view and shows the seconds left each tick; at the end shows finishText and
     * enables it again.
     */
    public static void countDown(final TextView textView, long waitTime, long interval, final String finishText) {
        textView.setEnabled(false);
        new CountDownTimer(waitTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished + 999) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                textView.setText(finishText);
                textView.setEnabled(true);
            }
        }.start();
    }
}
