/*
 * Base for the screen tests. Before each test it starts a BackendServer on port 18080, and after
 * each test it stops it. Helpers pump the main looper until a condition holds, start the activity
 * a screen asked for, gather visible text, log in through the SMS-code endpoints and post JSON
 * straight to the server. login stores the token and account where the app reads them, so screens
 * built afterwards act as that user.
 */
package com.fendato.sanshiapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendato.sanshiapp.stubserver.BackendServer;
import com.vondear.rxtool.RxSPTool;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Each test runs against a fresh backend stand-in on the app's base URL. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // The same port post() uses.
        server = BackendServer.start(18080);
    }

    @After
    public void stopBackend() {
        // A click leaves ButterKnife's click guard off until the main looper runs again.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds: answers arrive from the network threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // 15 seconds of wall-clock time. A condition that turns true on the last pass still
        // returns, since it is checked before the deadline.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs whatever the network threads have posted to the main thread, so their answers
            // reach the screens.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // Gives the background threads time to finish before the next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the screen that `from` asked for, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Taking the intent removes it from the shadow's queue, so each call sees the next started
        // activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Every text the user can see on the screen. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // isShown is false when the view or any parent is hidden, so a whole hidden subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews add nothing, and each text ends with a newline. A region shown in three
        // views therefore reads "广东省\n深圳市\n南山区".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Logs in with an SMS code through the backend and keeps the token where the app keeps it. */
    protected String login(String phone) throws Exception {
        // The server records the code it issues, and the login below reads it back with
        // lastSmsCode.
        post("v1/user/getsmscode", "{\"mobile\":\"" + phone + "\",\"type\":\"login\"}");
        String answer = post("v1/user/mobilecodelogin",
                "{\"mobile\":\"" + phone + "\",\"code\":\"" + server.lastSmsCode(phone) + "\"}");
        // Picks the token out of the login JSON. If the key is missing, the whole answer comes
        // back unchanged.
        String token = answer.replaceAll("(?s).*\"access_tokenapi\":\"([^\"]+)\".*", "$1");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "token", token);
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "account", phone);
        return token;
    }

    protected static String post(String path, String json) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:18080/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // A blocking call on the test thread with a new client each time, returning the raw body
        // text.
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
