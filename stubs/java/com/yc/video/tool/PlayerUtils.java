// Stand-in for the YCVideoPlayer library (not served by any registry): player helpers.
package com.yc.video.tool;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class PlayerUtils {

    /** The Activity a context belongs to, unwrapping ContextWrappers; null if none. */
    public static Activity scanForActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }
}
