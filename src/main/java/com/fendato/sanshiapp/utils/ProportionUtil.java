/*
 * Formats numbers for display. Both proportionInt overloads turn n1/n2 into a whole-number percent
 * string, and doubleTransform pads an amount so it shows two decimal places.
 */
package com.fendato.sanshiapp.utils;

import java.text.NumberFormat;
import java.util.Locale;

public class ProportionUtil {

    /**
     * Returns null if either input is null. Otherwise it computes n1/n2*100 as a float: 1 and 3
     * give 33.333…, which formats as "33.33" and rounds to "33%". An n2 of 0 gives an infinite
     * result, which contains no point, so it skips the rounding step.
     */
    public static String proportionInt(Integer n1, Integer n2) {
        if (n2 == null || n1 == null) {
            return null;
        } else {
            String percent;
            // A point as separator and no grouping, so parseDouble below reads what it gives.
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
            numberFormat.setGroupingUsed(false);
            // 设置精确到小数点后2位
            numberFormat.setMaximumFractionDigits(2);
            float result = (float) (n1) / (n2) * 100;
             percent = numberFormat.format(result);
              // Only a result with a fraction part is rounded. Math.round sends halves up, so
              // "2.5" becomes "3".
              if (percent.indexOf(".") != -1) {
                long round = Math.round(Double.parseDouble(percent));
                 percent = String.valueOf(round);
            }
            return percent + "%";
        }
    }

    public static String proportionInt(Double n1, Double n2) {
        if (n2 == null || n1 == null) {
            return null;
        } else {
            String percent;
            // A point as separator and no grouping, so parseDouble below reads what it gives.
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
            numberFormat.setGroupingUsed(false);
            // 设置精确到小数点后2位
            numberFormat.setMaximumFractionDigits(2);
            // This works the same as the Integer overload, but does the arithmetic in double, so
            // 2.0 and 8.0 give 25 and then "25%".
            double result = n1 / n2 * 100;
             percent = numberFormat.format(result);
            if (percent.indexOf(".") != -1) {
                long round = Math.round(Double.parseDouble(percent));
                 percent = String.valueOf(round);
            }
            return percent + "%";

        }
    }

    /**
     * Adds "0" when exactly one digit follows the point, so 12.5 gives "12.50" and 3.0 gives
     * "3.00". Longer fractions such as 1.234 keep their Double.toString form. The ".00" branch
     * only runs for strings with no point, such as "NaN".
     */
    public static String doubleTransform(double money) {
        //业务功能：金额格式转化（小数点后只有一位时补齐为两位）
        String amount = money + "";
        int index = amount.indexOf(".");
        if (index > 0) {
            String substring = amount.substring(index + 1);
            if ("0".equals(substring)) {
                amount += "0";
            } else {
                if (substring.length() == 1) {
                    amount += "0";
                }
            }
        } else {
            amount += ".00";
        }

        return amount;
    }

}
