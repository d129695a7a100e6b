// Stand-in for the AliPay SDK's PayTask (billing, not used here): answers unpaid unless a test has set a result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

// payV2 answers "6001" (cancelled) unless a test called setNextResultForTest; no app code may call that setter.
public class PayTask {
    private static final String RESULT_PAID = "9000";
    private static final String RESULT_CANCELLED = "6001";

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
        result.put("memo", RESULT_PAID.equals(status) ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
