// Stand-in for the RxTool library (not served by any registry): RxSPTool, the app's settings on SharedPreferences.
package com.vondear.rxtool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value settings in one SharedPreferences file. Missing keys read as "", false or 0.
 */
public class RxSPTool {
    private static final String FILE = "rxtool_sp";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
