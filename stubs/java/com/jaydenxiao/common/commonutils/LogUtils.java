// Stand-in for the MVP base framework com.jaydenxiao.common (not served by any registry).
package com.jaydenxiao.common.commonutils;

import android.util.Log;

public class LogUtils {
    /** Log.d cuts long lines, so a long message goes out in pieces. */
    public static void longd(String tag, String msg) {
        for (int i = 0; i < msg.length(); i += 3000) {
            Log.d(tag, msg.substring(i, Math.min(msg.length(), i + 3000)));
        }
    }
}
