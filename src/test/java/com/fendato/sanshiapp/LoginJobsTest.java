package com.fendato.sanshiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendato.sanshiapp.activity.LaunchActivity;
import com.fendato.sanshiapp.activity.LoginActivity;
import com.fendato.sanshiapp.activity.MainActivity;
import com.fendato.sanshiapp.activity.OnekeyFailActivity;
import com.fendato.sanshiapp.activity.VerifyLoginActivity;
import com.fendato.sanshiapp.application.MyApplication;
import com.fendato.sanshiapp.fragment.HomeFragment;
import com.fendato.sanshiapp.fragment.MineFragment;
import com.fendato.sanshiapp.fragment.SecondFragment;
import com.fendato.sanshiapp.stubserver.BackendServer;
import com.fendato.sanshiapp.wxapi.WXEntryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.message.PushAgent;
import com.vondear.rxtool.RxSPTool;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The app starts, the start and login screens, and MainActivity's tabs. */
public class LoginJobsTest extends AppTestCase {
    /**
     * Every controller that open built, in build order; it is per test instance, so it starts
     * empty for each test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The Robolectric application; preferences, permission grants and the telephony shadow are all
     * reached through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Screens built here are destroyed after the test, so no stale one hears a later test's events. */
    @After
    public void closeScreens() {
        // Each controller was left resumed by setup(), so pause, stop and destroy follow the
        // lifecycle order from that state.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /**
     * setup() runs create, start, resume and makes the window visible, so the returned activity
     * has inflated views that can be clicked right away; a null intent lets Robolectric supply a
     * default one.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call sees the screen
     * started after it; the intent is reused to build the screen so its extras and flags carry
     * over.
     */
    private <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    /**
     * The one-slot array lets the lambda keep the intent it found, since a lambda cannot assign a
     * local variable.
     */
    private static Intent waitForScreen(Activity from) {
        Intent[] next = new Intent[1];
        // the system's permission screen, where one was asked for, is passed over
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        // Each check removes one intent from the queue, so intents with no component are dropped
        // and the loop returns the first one that names a screen.
        return next[0];
    }

    /**
     * Idling the main looper runs whatever the click posted, so callers can assert on toasts and
     * started screens straight after.
     */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The backend's answer to a request sent with this token. */
    private static String ask(String path, String token) throws Exception {
        // The body is always an empty JSON object, so only the path and the token header decide
        // the answer.
        Request request = new Request.Builder().url("http://127.0.0.1:18080/" + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        // The raw body text is returned, and callers search it with contains instead of parsing
        // it.
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** The session the backend kept for this token. */
    private static String session(String token) throws Exception {
        // Posting to the login path with only a token header yields the stored user record, whose
        // fields such as mobile and notify_uid the tests look for.
        return ask("v1/user/login", token);
    }

    private String savedToken() {
        // Reads the "token" preference that a successful login stores.
        return RxSPTool.getString(app, "token");
    }

    @Test
    public void appSetsUpItsLibraries() {
        assertTrue(app instanceof MyApplication);
        assertNotNull(MyApplication.api);
        // The receiver is matched by the action in its filter, so it does not matter which object
        // registered it.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")));
    }

    @Test
    public void splashWaitsItsSecondsThenAnUnknownTokenGoesToSmsLogin() {
        // A token the backend has no session for makes the launch screen's session check fail,
        // which is the route to SMS login.
        RxSPTool.putString(app, "token", "no-such-session");
        LaunchActivity launch = open(LaunchActivity.class, null);
        ImageView picture = launch.findViewById(R.id.iv_launch);
        // The picture must be loaded first, so the timed idles below measure only the launch
        // delay.
        waitUntil(() -> picture.getDrawable() != null);
        // Idling 2900 ms must start nothing, and 200 ms more (3100 ms in all) must start a screen,
        // which pins the delay between those two values of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(launch).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = waitForScreen(launch);
        assertEquals(VerifyLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void smsCodeLogsIn() throws Exception {
        VerifyLoginActivity verify = open(VerifyLoginActivity.class, null);
        click(verify, R.id.tv_code);
        // An empty phone field is rejected with a toast before any request is sent.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) verify.findViewById(R.id.et_phone)).setText("13800000021");
        click(verify, R.id.tv_code);
        // The server records the code it sent for this number, which lets the test type the
        // correct one later.
        waitUntil(() -> server.lastSmsCode("13800000021") != null);
        TextView code = verify.findViewById(R.id.tv_code);
        // Once the code arrives, the button turns into a countdown whose text ends with the
        // seconds character.
        waitUntil(() -> code.getText().toString().endsWith("秒"));

        String sent = server.lastSmsCode("13800000021");
        ((EditText) verify.findViewById(R.id.et_verify)).setText(sent.substring(0, 5) + (sent.charAt(5) == '0' ? '1' : '0'));
        click(verify, R.id.tv_login);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must leave the user on the SMS screen.
        assertNull(shadowOf(verify).getNextStartedActivity());

        ((EditText) verify.findViewById(R.id.et_verify)).setText(sent);
        click(verify, R.id.tv_login);
        Intent next = waitForScreen(verify);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK, and no other flag, means the login screens are
        // removed from the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("13800000021", RxSPTool.getString(app, "account"));
        // The mobile in the server session ties the token the app saved to the number that logged
        // in.
        assertTrue(session(savedToken()).contains("\"mobile\":\"13800000021\""));
    }

    private void grantOneKeyPermissions() {
        // Permissions are granted at the application level, so the app's permission checks pass
        // from then on.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void setLineNumber(String number) {
        // One-key login reads the device's line number, which the telephony shadow returns from
        // here.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
    }

    @Test
    public void oneKeyLoginWithTheLineNumber() throws Exception {
        // The number is set before the screen opens, so it is in place whenever the screen reads
        // it.
        setLineNumber("13800000031");
        VerifyLoginActivity verify = open(VerifyLoginActivity.class, null);
        click(verify, R.id.tv_onekey_login);
        LoginActivity login = follow(verify, LoginActivity.class);
        assertTrue(texts(login).contains("登录"));
        click(login, R.id.tv_onekey_login);
        // the user allows what the screen asks for
        ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE));
        grantOneKeyPermissions();
        int[] granted = new int[asked.requestedPermissions.length]; // all PERMISSION_GRANTED (0)
        // The all-zero array answers every asked permission as granted, matching the grants made
        // just above.
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        Intent next = waitForScreen(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String me = session(savedToken());
        assertTrue(me.contains("\"mobile\":\"13800000031\""));
        // notify_uid has to equal the push alias registered under "sanshibook", which proves login
        // sends the push alias.
        assertTrue(me.contains("\"notify_uid\":\"" + PushAgent.getInstance(app).getAlias("sanshibook") + "\""));
        assertEquals("13800000031", RxSPTool.getString(app, "account"));
    }

    @Test
    public void failedOneKeyLoginShowsTheFailScreenWhoseRetryWorks() throws Exception {
        // Permissions are granted but no line number is set, so reading the number fails and the
        // fail screen opens.
        grantOneKeyPermissions();
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_onekey_login);
        Intent failed = waitForScreen(login);
        assertEquals(OnekeyFailActivity.class.getName(), failed.getComponent().getClassName());
        OnekeyFailActivity fail = open(OnekeyFailActivity.class, failed);
        assertTrue(texts(fail).contains("闪验失败"));

        // Retrying without a number only shows the toast and keeps the fail screen in place.
        click(fail, R.id.tv_refresh);
        assertEquals("获取本机号码失败，请确认已插入SIM卡或使用其他方式登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(fail).getNextStartedActivity());

        // Once a number is set, the same retry button goes straight through to MainActivity.
        setLineNumber("13800000041");
        click(fail, R.id.tv_refresh);
        Intent next = waitForScreen(fail);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(session(savedToken()).contains("\"mobile\":\"13800000041\""));
    }

    /** Plays the WeChat app: its answer to SendAuth, delivered the way WeChat delivers it. */
    private void wechatAnswers(String code) {
        // errCode 0 marks a successful authorization, and the code is what the app exchanges with
        // the backend.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        // The response goes into a Bundle the same way the SDK does it, so WXEntryActivity reads
        // it with the SDK's own parsing.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        // Robolectric records the activity this send starts on the application shadow instead of
        // launching it, so the next lines build it by hand so its handler runs.
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        open(WXEntryActivity.class, intent);
    }

    @Test
    public void wechatLogin() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.lin_wechat);
        wechatAnswers("wx-code-1");
        Intent next = waitForScreen(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Only the prefix of the nickname is checked, since the rest of it is not fixed here.
        assertTrue(session(savedToken()).contains("\"nickname\":\"微信用户"));
    }

    @Test
    public void wechatLoginCanBeRetriedAfterAFailure() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        // With the server down, the code exchange fails, and the app has to show the network error
        // toast while staying on the login screen.
        server.stop();
        click(login, R.id.lin_wechat);
        wechatAnswers("wx-code-2");
        waitUntil(() -> "网络错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The new server is stored back in the shared field, so later test code uses the one now
        // running.
        server = BackendServer.start(18080);
        click(login, R.id.lin_wechat);
        // A fresh code is sent for the retry, so the second attempt does not depend on the first
        // code.
        wechatAnswers("wx-code-3");
        Intent next = waitForScreen(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static int icon(MenuItem item) {
        // Compares icons by the resource id they were created from, since the drawables themselves
        // cannot be compared.
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    private static boolean shown(MainActivity main, Class<? extends Fragment> tab) {
        // Hidden tab pages stay in the fragment manager, so a page counts as shown only if its
        // view exists and is actually shown.
        return main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> tab.isInstance(f) && f.getView() != null && f.getView().isShown());
    }

    @Test
    public void tabsSwitchTheBadgeCountsAndBackTwiceLeaves() throws Exception {
        String token = login("13800000051");
        MainActivity main = open(MainActivity.class, null);
        // (?s) lets "." cross line breaks, so the whole body is replaced by the digits after
        // "count":, e.g. {"data":{"count":3}} gives "3"; with no match the body stays whole and
        // the wait below cannot succeed.
        String count = ask("v1/common/reddotcount", token).replaceAll("(?s).*\"count\":(\\d+).*", "$1");
        waitUntil(() -> {
            TextView badge = main.findViewById(R.id.tv_msg_count);
            return badge != null && badge.isShown() && count.equals(badge.getText().toString());
        });

        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        Menu menu = tabs.getMenu();
        // The menu view's first child holds one item view per menu entry, in menu order, so child
        // 1 is the second tab.
        ViewGroup items = (ViewGroup) tabs.getChildAt(0);
        items.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab left behind must switch to its gray icon while the chosen one switches to its
        // selected icon.
        assertEquals(R.mipmap.iv_home_gray, icon(menu.getItem(0)));
        assertEquals(R.mipmap.iv_tab2_select, icon(menu.getItem(1)));
        assertFalse(shown(main, HomeFragment.class));
        assertTrue(shown(main, SecondFragment.class));

        items.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.iv_tab2_gray, icon(menu.getItem(1)));
        assertEquals(R.mipmap.iv_mine_select, icon(menu.getItem(2)));
        assertFalse(shown(main, SecondFragment.class));
        assertTrue(shown(main, MineFragment.class));

        // The first back press only warns with a toast and keeps the screen open.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Real time has to pass, because idling the looper does not move the wall clock the screen
        // compares against.
        Thread.sleep(2100); // the screen reads the wall clock
        // After more than 2.1 seconds, this press counts as a first press again, so it only warns.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // A second press right after the warning finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
