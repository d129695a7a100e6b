// Stand-in for the AliPay SDK's PayTask (billing, not used here): answers unpaid unless a test has set a result.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// payV2 answers "6001" (cancelled) unless a test called setNextResultForTest; no app code may call that setter.
public class PayTask {
    public static final String RESULT_PAID = "9000";
    public static final String RESULT_CANCELLED = "6001";

    private static String nextResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the result status the next payV2 answers with (e.g. "9000"); used once. */
    public static synchronized void setNextResultForTest(String resultStatus) {
        nextResult = resultStatus;
    }

    private static synchronized String takeNextResult() {
        String status = nextResult != null ? nextResult : RESULT_CANCELLED;
        nextResult = null;
        return status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = takeNextResult();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", memo(status));
        result.put("result", RESULT_PAID.equals(status) ? paidResult(orderInfo) : "");
        return result;
    }

    private static String memo(String status) {
        switch (status) {
            case RESULT_PAID:
                return "";
            case RESULT_CANCELLED:
                return "用户中途取消";
            case "8000":
                return "正在处理中";
            case "6002":
                return "网络连接出错";
            default:
                return "订单支付失败";
        }
    }

    /** The pay response for the order: its out_trade_no and total_amount taken from the order string. */
    private static String paidResult(String orderInfo) {
        String decoded = orderInfo == null ? "" : Uri.decode(orderInfo);
        return "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\",\"out_trade_no\":\""
                + field(decoded, "out_trade_no") + "\",\"total_amount\":\"" + field(decoded, "total_amount") + "\"}}";
    }

    private static String field(String text, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([^\",}]*)").matcher(text);
        return m.find() ? m.group(1) : "";
    }
}
