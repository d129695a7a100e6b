/*
 * Each call starts its own thread and builds its own Handler, so calls share no state, and the
 * listener hears exactly once per call, through either onSuccess or onError.
 */
package com.fendato.sanshiapp.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.vondear.rxtool.interfaces.OnSuccessAndErrorListener;

import java.util.Map;

/**
 * Runs an Alipay order string through PayTask off the main thread and reports the result on the
 * main thread: resultStatus "9000" is success, anything else an error.
 */
public class AliPayTool {

    public static void aliPay(Activity activity, String orderInfo, OnSuccessAndErrorListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // payV2 blocks until the payment ends, so it must not run on the main thread.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // A null result map yields a null status, which falls to the error branch.
            String status = result == null ? null : result.get("resultStatus");
            main.post(() -> {
                if ("9000".equals(status)) {
                    listener.onSuccess(result.get("result"));
                } else {
                    String memo = result == null ? null : result.get("memo");
                    // Prefers the SDK's memo text; without one the message embeds the raw status,
                    // e.g. 支付失败(6001), or 支付失败(null) when no result map came back.
                    listener.onError(TextUtils.isEmpty(memo) ? "支付失败(" + status + ")" : memo);
                }
            });
        }).start();
    }
}
