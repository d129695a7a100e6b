// Stand-in for the XUI library (not served by any registry): init and debug only record what they are given.
package com.xuexiang.xui;

import android.app.Application;

public class XUI {
    private static Application sContext;
    private static boolean sDebug;

    public static void init(Application context) {
        sContext = context;
    }

    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }
}
