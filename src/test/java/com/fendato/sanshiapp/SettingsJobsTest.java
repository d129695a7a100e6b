/*
 * Tests the settings screen against the local test server. The masked phone, WeChat status and
 * version are read back from the screen, and each action is checked on the screen and either on
 * the server or in the stored preferences. Clicks, text lookups, typing and toast waits come from
 * MineJobsTest, whose @Before setup runs here too. WeChat's part is played by starting the app's
 * WXEntryActivity with a login response. A WeChat-only user is made by calling the server's WeChat
 * login directly and storing the token it returns.
 */
package com.fendato.sanshiapp;

import static com.fendato.sanshiapp.MineJobsTest.click;
import static com.fendato.sanshiapp.MineJobsTest.clickText;
import static com.fendato.sanshiapp.MineJobsTest.postAs;
import static com.fendato.sanshiapp.MineJobsTest.text;
import static com.fendato.sanshiapp.MineJobsTest.type;
import static com.fendato.sanshiapp.MineJobsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.fendato.sanshiapp.activity.BindNewPhoneActivity;
import com.fendato.sanshiapp.activity.ChangePhoneActivity;
import com.fendato.sanshiapp.activity.SetActivity;
import com.fendato.sanshiapp.activity.VerifyLoginActivity;
import com.fendato.sanshiapp.activity.WebviewActivity;
import com.fendato.sanshiapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vondear.rxtool.RxSPTool;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The settings screen, phone and WeChat binding, the update check, policies, logout and 注销. */
public class SettingsJobsTest extends AppTestCase {
    /**
     * The Robolectric application, used for preference writes, permission grants and
     * started-activity checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clicksEnabled() throws Exception {
        // Runs MineJobsTest's setup on a fresh instance, so these tests start from the same state
        // as that class.
        new MineJobsTest().clicksEnabled();
    }

    private SetActivity settings(String maskedPhone) {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // Returns only after the phone row shows maskedPhone and the WeChat status has text, both
        // of which come with the account data. The masked form keeps the first three and last four
        // digits, so 13800000011 shows as 138****0011.
        waitUntil(() -> text(set, R.id.tv_phone).equals(maskedPhone) && text(set, R.id.tv_wx_status).length() > 0);
        return set;
    }

    /** The WeChat app answering a login request, as it starts the app's callback activity. */
    private void wechatAnswers(String code) {
        // The login code is packed into a bundle the same way the WeChat SDK packs a response.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // The checksum extra is computed from the same content string, SDK version and package
        // placed beside it, so a change to any of these must be made in both places.
        Intent intent = new Intent(app, WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, "com.tencent.mm"));
        // Building the activity delivers the response as its incoming intent.
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }

    @Test
    public void settingsShowTheAccountTheMaskedPhoneAndTheVersion() throws Exception {
        login("13800000011");
        SetActivity set = settings("138****0011");
        assertEquals("绑定", text(set, R.id.tv_wx_status));
        assertEquals("V1.0.0", text(set, R.id.tv_version));
        assertTrue(text(set, R.id.tv_jieshao).contains("陪伴家庭阅读成长"));
        // The full, unmasked number is stored under "account" once the account data arrives.
        assertEquals("13800000011", RxSPTool.getString(set, "account"));
    }

    /** Logs in as a WeChat user (no phone) and keeps the token where the app keeps it. */
    private String wechatUser(String code) throws Exception {
        // Logs in through the server's WeChat login endpoint with the given code, without going
        // through the app.
        String answer = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:18080/v1/user/wechatlogin?code=" + code).build()).execute().body().string();
        // (?s) lets the pattern span line breaks, and the replacement keeps only the
        // access_tokenapi value. When that key is absent, replaceAll leaves the whole answer
        // unchanged.
        String token = answer.replaceAll("(?s).*\"access_tokenapi\":\"([^\"]+)\".*", "$1");
        RxSPTool.putString(app, "token", token);
        return token;
    }

    @Test
    public void aPhoneIsBoundWithOneKeyLogin() throws Exception {
        String token = wechatUser("wx-f4");
        SetActivity set = settings("未绑定手机号");
        assertEquals("", RxSPTool.getString(set, "account"));

        // The permissions are granted and the SIM's line number is set, so the one-key bind has a
        // number to read and bind.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13900000009");
        click(set, R.id.lin_bind_phone);
        waitToast("绑定成功！");
        waitUntil(() -> text(set, R.id.tv_phone).equals("139****0009"));
        assertEquals("13900000009", RxSPTool.getString(set, "account"));
        // The server's user centre also reports the new number, so the binding was saved there and
        // not only on the device.
        assertEquals("13900000009", postAs(token, "v1/usercenter/centerindex", "{}").getAsJsonObject("data")
                .get("mobile").getAsString());
    }

    @Test
    public void thePhoneIsChangedInTwoSteps() throws Exception {
        String token = login("13800000012");
        SetActivity set = settings("138****0012");
        click(set, R.id.lin_bind_phone);
        ChangePhoneActivity change = next(set, ChangePhoneActivity.class);
        assertEquals("请输入138****0012收到的短信验证码", text(change, R.id.tv_phone));
        click(change, R.id.tv_next);
        // Next with an empty code is refused with a toast.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        click(change, R.id.tv_code);
        // The code is taken from the test server's record of the SMS sent to the old number.
        waitUntil(() -> server.lastSmsCode("13800000012") != null);
        type(change, R.id.et_verify, server.lastSmsCode("13800000012"));
        click(change, R.id.tv_next);
        // Once the old number is verified, the first step finishes its screen and opens the
        // new-number step.
        waitUntil(change::isFinishing);

        BindNewPhoneActivity bind = next(change, BindNewPhoneActivity.class);
        click(bind, R.id.tv_code);
        // Asking for a code with no number typed is refused with a toast.
        assertEquals("手机号码", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_phone, "13900000012");
        click(bind, R.id.tv_code);
        // The code button leaves its initial label once the code request has gone out.
        waitUntil(() -> !text(bind, R.id.tv_code).equals("获取验证码"));
        type(bind, R.id.et_verify, server.lastSmsCode());
        click(bind, R.id.tv_next);
        waitToast("绑定新号码成功！");
        // On success the screen closes, and the new number replaces both the stored account and
        // the server's record.
        assertTrue(bind.isFinishing());
        assertEquals("13900000012", RxSPTool.getString(bind, "account"));
        assertEquals("13900000012", postAs(token, "v1/usercenter/centerindex", "{}").getAsJsonObject("data")
                .get("mobile").getAsString());
    }

    @Test
    public void weChatIsBoundThenUnboundAfterTheConfirm() throws Exception {
        login("13800000013");
        SetActivity set = settings("138****0013");
        assertEquals("绑定", text(set, R.id.tv_wx_status));
        click(set, R.id.lin_bind_wx);
        // The WeChat reply arrives as if the user had confirmed in WeChat.
        wechatAnswers("wx-f6");
        waitToast("绑定成功！");
        waitUntil(() -> text(set, R.id.tv_wx_status).equals("解绑"));

        click(set, R.id.lin_bind_wx);
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("你确定要解绑微信号？", text(dialog, R.id.tv_content));
        clickText(dialog, "确定");
        waitToast("解绑成功！");
        waitUntil(() -> text(set, R.id.tv_wx_status).equals("绑定"));

        // binding again on the same screen
        click(set, R.id.lin_bind_wx);
        // A new code is used to bind again after unbinding.
        wechatAnswers("wx-f6b");
        waitToast("绑定成功！");
        waitUntil(() -> text(set, R.id.tv_wx_status).equals("解绑"));
    }

    @Test
    public void theWeChatRowDoesNothingBeforeTheAccountCame() throws Exception {
        login("13800000018");
        // With the server stopped the account never arrives, so the WeChat status stays unknown
        // and a tap must neither bind nor unbind.
        server.stop();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // neither bound nor unbound is known yet
        click(set, R.id.lin_bind_wx);
        assertEquals("", text(set, R.id.tv_wx_status));
    }

    @Test
    public void unbindingTheOnlyLoginIsRefusedWithoutLosingTheSession() throws Exception {
        // This WeChat user has no phone, so WeChat is its only way to log in.
        wechatUser("wx-only");
        SetActivity set = settings("未绑定手机号");
        assertEquals("解绑", text(set, R.id.tv_wx_status));
        click(set, R.id.lin_bind_wx);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitToast("未绑定手机号，解绑微信后将无法登录，请先绑定手机号");
        // No login screen is started, so the session is kept.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertEquals("解绑", text(set, R.id.tv_wx_status));
    }

    @Test
    public void theUpdateCheckAsksTheBackend() throws Exception {
        login("13800000014");
        SetActivity set = settings("138****0014");
        click(set, R.id.lin_version);
        waitToast("当前已是最新版本");

        // Lowering the installed version name below the server's latest makes the check offer an
        // update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        // The dialog shown before is kept so the wait can tell when a new one appears.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(set, R.id.lin_version);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        // All TextViews of the dialog are joined with line breaks, so a failing assertion prints
        // the whole dialog text.
        String shown = MineJobsTest.all(update.getWindow().getDecorView(), android.widget.TextView.class).stream()
                .map(v -> v.getText().toString()).collect(java.util.stream.Collectors.joining("\n"));
        assertTrue(shown, shown.contains("你有新的版本：V1.0.0\n") && shown.contains("修复已知问题，提升稳定性"));
    }

    @Test
    public void thePoliciesOpenInTheWebView() throws Exception {
        login("13800000015");
        SetActivity set = settings("138****0015");
        // The first policy is checked through the url extra of the started intent, the second
        // through the URL the opened WebView loaded.
        click(set, R.id.tv_use);
        assertEquals("https://mapi.readingclub.example/appneed/useragreement",
                shadowOf(set).getNextStartedActivity().getStringExtra("url"));
        click(set, R.id.tv_yingshi);
        WebviewActivity web = next(set, WebviewActivity.class);
        assertEquals("https://mapi.readingclub.example/appneed/privacypolicy",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    private void assertLoggedOut(SetActivity set) {
        Intent intent = shadowOf(set).getNextStartedActivity();
        assertEquals(VerifyLoginActivity.class.getName(), intent.getComponent().getClassName());
        // The verify-login screen must start with exactly NEW_TASK and CLEAR_TASK, so no earlier
        // screen remains behind it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        // The concatenation is empty only when all three stored values are empty strings; a null
        // among them would add "null".
        assertEquals("", RxSPTool.getString(set, "token") + RxSPTool.getString(set, "account")
                + RxSPTool.getString(set, "mobile"));
    }

    @Test
    public void logOutForgetsTheAccount() throws Exception {
        login("13800000016");
        // The mobile preference is set here so the logout can be seen clearing it.
        RxSPTool.putString(app, "mobile", "13800000016");
        SetActivity set = settings("138****0016");
        click(set, R.id.tv_exit);
        assertLoggedOut(set);
    }

    @Test
    public void unregisterAsksFirstThenForgetsTheAccount() throws Exception {
        login("13800000017");
        SetActivity set = settings("138****0017");
        click(set, R.id.tv_unregister);
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("你确定要注销此账号？", text(dialog, R.id.tv_content));
        clickText(dialog, "取消");
        // Cancel starts no screen and leaves the account logged in.
        assertEquals(null, shadowOf(set).getNextStartedActivity());
        click(set, R.id.tv_unregister);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertLoggedOut(set);
    }
}
