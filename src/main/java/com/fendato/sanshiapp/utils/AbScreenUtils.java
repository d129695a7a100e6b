/*
 * Converts between dp and pixels using the display density of the context it is given.
 */
package com.fendato.sanshiapp.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for the one-key login page layout.
 */
public class AbScreenUtils {

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 10 dp at density 2.75
     * gives 27.5 + 0.5, so 28 px.
     */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * @param isDp true gives the width in dp (the login page builder takes dp), false in pixels
     */
    public static int getScreenWidth(Context context, boolean isDp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return isDp ? (int) (dm.widthPixels / dm.density) : dm.widthPixels;
    }
}
