package com.fendato.sanshiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fendato.sanshiapp.activity.LaunchActivity;
import com.fendato.sanshiapp.activity.MainActivity;
import com.fendato.sanshiapp.activity.VerifyLoginActivity;
import com.fendato.sanshiapp.bean.SceenBean;
import com.fendato.sanshiapp.bean.UserBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** The start path, and the rules of the network layer that every screen rests on. */
public class StartTest extends AppTestCase {

    @Test
    public void newUserLandsOnSmsLogin() {
        Activity screen = Start.run(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        assertTrue(screen instanceof VerifyLoginActivity);
    }

    @Test
    public void savedTokenLandsOnMainWithThreeTabs() throws Exception {
        login("13800000001");
        Activity screen = Start.run(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        assertTrue(screen instanceof MainActivity);
        BottomNavigationView tabs = screen.findViewById(R.id.bottomNavigationView);
        assertEquals(3, tabs.getMenu().size());
    }

    /** Collects what a call hands to its subscriber. */
    static class Result<T> extends RxSubscriber<T> {
        T value;
        String error;

        Result() {
            super(RuntimeEnvironment.getApplication(), false);
        }

        @Override
        protected void _onNext(T t) {
            value = t;
        }

        @Override
        protected void _onError(String message) {
            error = message;
        }
    }

    @Test
    public void codeZeroIsUnwrapped() {
        Result<SceenBean> result = new Result<>();
        new NetBiz().screen().subscribe(result);
        waitUntil(() -> result.value != null);
        assertEquals(3, result.value.getB_times());
    }

    @Test
    public void loginMessageOpensSmsLoginInAClearedTask() {
        Result<UserBean> result = new Result<>();
        new NetBiz().Autologin().subscribe(result);
        waitUntil(() -> result.error != null);
        assertEquals("登录才可以体验APP哦！", result.error);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VerifyLoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    @Test
    public void otherCodesFailWithTheServersMessage() throws Exception {
        post("v1/user/getsmscode", "{\"mobile\":\"13800000002\",\"type\":\"login\"}");
        Result<UserBean> result = new Result<>();
        new NetBiz().mobilecodelogin("13800000002", server.lastSmsCode("13800000002") + "9").subscribe(result);
        waitUntil(() -> result.error != null);
        assertEquals("验证码错误", result.error);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void savedTokenGoesWithEachRequest() throws Exception {
        login("13800000003");
        Result<UserBean> result = new Result<>();
        new NetBiz().Autologin().subscribe(result);
        waitUntil(() -> result.value != null);
        assertEquals("13800000003", result.value.getUsers().getMobile());
    }
}
