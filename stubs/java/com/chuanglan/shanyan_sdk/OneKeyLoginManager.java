// Stand-in for the ShanYan one-key login SDK (not served by any registry): answers from the device's own line number.
package com.chuanglan.shanyan_sdk;

import android.Manifest;
import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.google.gson.JsonObject;

// The number is read with TelephonyManager.getLine1Number(); the login token is "onekey:" + that number, which the backend
// stand-in resolves.
public class OneKeyLoginManager {
    /** Auth page opened / one-key login done (the code checks innerCode == 1000). */
    public static final int CODE_SUCCESS = 1000;
    /** Phone info pre-fetched. */
    public static final int CODE_PHONE_INFO_SUCCESS = 1022;
    /** No line number on this device (no SIM number, or no permission to read it). */
    public static final int CODE_FAILURE = 1023;
    public static final String TOKEN_PREFIX = "onekey:";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        String number = lineNumber();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (number == null) {
                listener.getPhoneInfoStatus(CODE_FAILURE, failure());
            } else {
                listener.getPhoneInfoStatus(CODE_PHONE_INFO_SUCCESS, result(CODE_PHONE_INFO_SUCCESS, "预取号成功", null));
            }
        });
    }

    /** Opens the auth page; with no page to show, the user's confirmation follows at once. */
    public void openLoginAuth(boolean finishPage, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        String number = lineNumber();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (number == null) {
                openListener.getOpenLoginAuthStatus(CODE_FAILURE, failure());
                return;
            }
            openListener.getOpenLoginAuthStatus(CODE_SUCCESS, result(CODE_SUCCESS, "拉起授权页成功", null));
            loginListener.getOneKeyLoginStatus(CODE_SUCCESS, result(CODE_SUCCESS, "一键登录成功", TOKEN_PREFIX + number));
        });
    }

    /** The device's line number, or null when there is none or it may not be read. */
    private static String lineNumber() {
        Context context = ActivityThread.currentApplication();
        if (context == null) {
            return null;
        }
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return null;
        }
        try {
            String number = tm.getLine1Number();
            return TextUtils.isEmpty(number) ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    private static String failure() {
        return result(CODE_FAILURE, "未获取到本机号码", null);
    }

    private static String result(int code, String message, String token) {
        JsonObject json = new JsonObject();
        json.addProperty("innerCode", code);
        json.addProperty("innerDesc", message);
        json.addProperty("message", code == CODE_FAILURE ? "获取本机号码失败，请确认已插入SIM卡或使用其他方式登录" : message);
        if (token != null) {
            json.addProperty("token", token);
        }
        return json.toString();
    }
}
