/*
 * Formats dates into fixed eight-digit strings, with a new SimpleDateFormat on every call because
 * that class is not thread-safe.
 */
package com.fendato.sanshiapp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Formats as yyyyMMdd, e.g. "20151020"; MyInfoActivity slices year, month and day from it.
     */
    public static String dateToString(Date date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date);
    }
}
