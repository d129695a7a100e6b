/*
 * Exercises the Mine tab and the screens it opens against the backend: the summary, the personal
 * info form, avatar upload, code redemption, course lists and learning history. Static helpers
 * drive views and dialogs by id or by text and idle the main looper after each tap. postAs
 * prepares or reads back server state under the logged-in token as parsed JSON. Each test seeds
 * data through postAs, builds a screen, waits for its content, acts on it, then checks the screen
 * or the backend again.
 */
package com.fendato.sanshiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendato.sanshiapp.activity.ChangeActivity;
import com.fendato.sanshiapp.activity.InviteActivity;
import com.fendato.sanshiapp.activity.MainActivity;
import com.fendato.sanshiapp.activity.MyAddressActivity;
import com.fendato.sanshiapp.activity.MyClockListActivity;
import com.fendato.sanshiapp.activity.MyCollectCouseListActivity;
import com.fendato.sanshiapp.activity.MyCouseListActivity;
import com.fendato.sanshiapp.activity.MyInfoActivity;
import com.fendato.sanshiapp.activity.MyLearnHirstoryActivity;
import com.fendato.sanshiapp.activity.MyOrderActivity;
import com.fendato.sanshiapp.activity.PlayActivity;
import com.fendato.sanshiapp.activity.SetActivity;
import com.fendato.sanshiapp.activity.VipOrderActivity;
import com.fendato.sanshiapp.fragment.HomeFragment;
import com.fendato.sanshiapp.fragment.MineFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vondear.rxtool.RxSPTool;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The Mine tab, personal info, redeeming, my courses, collections and learning history. */
public class MineJobsTest extends AppTestCase {

    /** A tap left by an earlier test (its re-enable dropped with the looper's queue) would swallow every click. */
    @Before
    public void clicksEnabled() throws Exception {
        // enabled is a static field, so setBoolean takes a null target and the reset reaches every
        // click listener built from that class.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A request as the logged-in app sends it (the token in the header). */
    static JsonObject postAs(String token, String path, String json) throws Exception {
        // Same URL and header as the app's own calls; the body is parsed as a JSON object, so an
        // answer that is not an object throws.
        Request request = new Request.Builder().url("http://127.0.0.1:18080/" + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    static void click(Activity a, int id) {
        // Searching from the decor view also finds views outside the content area, such as the
        // header's right-hand button.
        click(a.getWindow().getDecorView(), id);
    }

    /** The click handlers take one tap, then wait for the next frame. */
    static void click(View root, int id) {
        // Idling the looper runs what the tap posted, so the caller can assert at once.
        root.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        // EditText extends TextView, so this reads input fields as well as labels.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Every view of the type under root, in layout order. */
    static <T> List<T> all(View root, Class<T> type) {
        // A pre-order walk: root comes before its children, so the result follows layout order.
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        // The instanceof check is part of the loop condition, so a view that is not a group yields
        // only itself.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** The picker dialog now showing (its wheels or its date picker). */
    static View picker() {
        // The dialog has to be showing and hold a NumberPicker or DatePicker, so another dialog
        // shown meanwhile, such as a progress dialog, is not taken for the picker.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), View.class)
                .stream().anyMatch(v -> v instanceof NumberPicker || v instanceof DatePicker));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static void clickText(View root, String text) {
        // contentEquals compares the text exactly, and get() throws NoSuchElementException when no
        // view carries that text.
        all(root, TextView.class).stream().filter(v -> text.contentEquals(v.getText())).findFirst().get().performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position, int id) {
        // Without a measure and layout the list binds no rows and findViewHolderForAdapterPosition
        // returns null; the 5000-pixel height leaves room for every row to be bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 returns the whole row, for lists whose rows take the click themselves.
        return id == 0 ? item : item.findViewById(id);
    }

    /** The course id of the player screen the activity asked for. */
    static String played(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        // The course is passed in the "c_id" extra, which is what the assertions compare.
        return intent.getStringExtra("c_id");
    }

    @Test
    public void mineTabShowsTheSummaryRefreshesAndOpensEveryEntry() throws Exception {
        String token = login("13800000001");
        // The test opens the Mine tab on the main screen and waits for its summary before checking
        // anything.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.bottom_nav_mine);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MineFragment mine = null;
        // Keeps the last MineFragment found; if there is none, mine stays null and getView below
        // throws.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? (MineFragment) f : mine;
        }
        View tab = mine.getView();
        // The invite text comes with the summary answer, so once it shows the other summary fields
        // are filled too.
        waitUntil(() -> text(tab, R.id.tv_send).equals("立即邀请得500积分"));
        assertEquals("未开通会员", text(tab, R.id.tv_vip));
        assertEquals("用户0001", RxSPTool.getString(main, "userName"));

        // Redeeming a voucher and renaming change server state that only a refresh brings to the
        // tab.
        postAs(token, "v1/coupon/couponget", "{\"code\":\"VIP7DAYS\"}");
        postAs(token, "v1/usercenter/profileset", "{\"nickname\":\"小读者\"}");
        SwipeRefreshLayout swipe = tab.findViewById(R.id.swipe_refresh);
        // Setting the spinner on first is what makes the later check that the refresh turned it
        // off meaningful.
        swipe.setRefreshing(true);
        mine.onRefresh();
        waitUntil(() -> text(tab, R.id.tv_name).equals("小读者"));
        assertTrue(text(tab, R.id.tv_vip).matches("会员（.*到期）"));
        assertFalse(swipe.isRefreshing());

        // ids[k] must open screens[k]; each check removes one started intent, so both arrays have
        // to stay in the same order.
        int[] ids = {R.id.iv_edit, R.id.iv_setting, R.id.lin_invite, R.id.lin_vip, R.id.tv_history, R.id.tv_clock,
                R.id.tv_collect, R.id.tv_order, R.id.tv_buy, R.id.tv_address, R.id.tv_change};
        Class<?>[] screens = {MyInfoActivity.class, SetActivity.class, InviteActivity.class, VipOrderActivity.class,
                MyLearnHirstoryActivity.class, MyClockListActivity.class, MyCollectCouseListActivity.class,
                MyOrderActivity.class, MyCouseListActivity.class, MyAddressActivity.class, ChangeActivity.class};
        for (int k = 0; k < ids.length; k++) {
            click(tab, ids[k]);
            assertEquals(screens[k].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // the phone number comes with accountindex's answer, which may follow centerindex's
        MineFragment shown = mine;
        // set is read reflectively, and the phone tap is made only after it is filled.
        waitUntil(() -> org.robolectric.util.ReflectionHelpers.getField(shown, "set") != null);
        click(tab, R.id.tv_phone);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number dialled is the one the settings answer delivered.
        assertEquals("tel:400-800-6677", dial.getDataString());
    }

    static void tab(MainActivity main, int id) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(id);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The tab pages now shown. */
    static List<Class<?>> shown(MainActivity main) {
        List<Class<?>> out = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only pages in the fl_tb container that are visible count, because hidden tab pages
            // stay in the manager.
            if (f.getId() == R.id.fl_tb && f.isVisible()) {
                out.add(f.getClass());
            }
        }
        return out;
    }

    @Test
    public void aRecreatedMainScreenKeepsOnePagePerTab() throws Exception {
        login("13800000008");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        tab(screen.get(), R.id.bottom_nav_mine);
        // recreate saves and restores the activity, and exactly one visible page after it means
        // the restored pages were not added a second time.
        MainActivity main = screen.recreate().get();
        assertEquals(List.of(MineFragment.class), shown(main));
        tab(main, R.id.bottom_nav_home);
        // Switching tab after the restore must still show just one page.
        assertEquals(List.of(HomeFragment.class), shown(main));
    }

    @Test
    public void thePhoneRowDoesNothingBeforeTheSettingsCame() throws Exception {
        login("13800000009");
        // With the server stopped, the settings never arrive, so the phone row must start nothing.
        server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, R.id.bottom_nav_mine);
        click(main, R.id.tv_phone);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void personalInfoIsSavedUnderItsOwnKeysAndComesBack() throws Exception {
        String token = login("13800000002");
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        waitUntil(() -> text(info, R.id.tv_sheng).equals("省"));
        type(info, R.id.et_name, "阿读");
        type(info, R.id.et_real_name, "王小明");
        type(info, R.id.et_address_details, "幸福路1号");
        type(info, R.id.et_jobs, "教师");
        type(info, R.id.et_hobby, "读书");
        type(info, R.id.et_height, "170");

        click(info, R.id.tv_sex);
        View sex = picker();
        // Wheel value 1 shows "女", which the save sends as sex "2".
        all(sex, NumberPicker.class).get(0).setValue(1);
        clickText(sex, "确定");
        assertEquals("女", text(info, R.id.tv_sex));

        click(info, R.id.lin_birth_day);
        View birthday = picker();
        // DatePicker months count from zero, so updateDate(1990, 4, 6) is 6 May 1990, sent as
        // birth "19900506" and shown again as month "05".
        all(birthday, DatePicker.class).get(0).updateDate(1990, 4, 6);
        clickText(birthday, "确认");

        click(info, R.id.lin_address);
        View noDistricts = picker();
        // Turning the province and city wheels two steps each lands on a city whose district comes
        // out empty.
        AddressJobsTest.turn(all(noDistricts, NumberPicker.class).get(0), 2);
        AddressJobsTest.turn(all(noDistricts, NumberPicker.class).get(1), 2);
        clickText(noDistricts, "确定");
        assertEquals("东莞市", text(info, R.id.tv_shi));
        assertEquals("", text(info, R.id.tv_area));
        // On the second opening only the district wheel is set, and the saved district code
        // checked below is "110105".
        click(info, R.id.lin_address);
        View area = picker();
        all(area, NumberPicker.class).get(2).setValue(2);
        clickText(area, "确定");
        assertEquals("朝阳区", text(info, R.id.tv_area));

        click(info, R.id.tv_right_header);
        waitToast("提交成功! ");
        JsonObject saved = postAs(token, "v1/usercenter/profileget", "{}").getAsJsonObject("data");
        String[] sent = {"nickname", "阿读", "fullname", "王小明", "district_detail", "幸福路1号", "job", "教师",
                "hobby", "读书", "sex", "2", "birth", "19900506", "height", "170", "district", "110105"};
        // The array holds key and value pairs, so k steps by two and the key is the assertion
        // message.
        for (int k = 0; k < sent.length; k += 2) {
            assertEquals(sent[k], sent[k + 1], saved.get(sent[k]).getAsString());
        }

        // A newly built screen has only the server to read from, so these values prove the save.
        MyInfoActivity again = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        waitUntil(() -> text(again, R.id.et_name).equals("阿读"));
        assertEquals("1990", text(again, R.id.tv_birthday_year));
        assertEquals("05", text(again, R.id.tv_birthday_month));
        assertEquals("北京市", text(again, R.id.tv_sheng));
        assertEquals("朝阳区", text(again, R.id.tv_area));
        assertEquals("王小明", text(again, R.id.et_real_name));
    }

    @Test
    public void avatarIsPickedCompressedUploadedAndSaved() throws Exception {
        String token = login("13800000003");
        // A 200 by 200 PNG in the cache directory stands as the picture the user picks.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        waitUntil(() -> text(info, R.id.tv_sheng).equals("省"));
        click(info, R.id.iv_head);
        // The pick intent is kept so that results can be routed back to the screen as answers to
        // it.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // a picture whose reading fails is not sent
        Uri unreadable = Uri.parse("content://com.example.photos/picture/7");
        // Every read throws, so loading this picture fails at its first byte.
        shadowOf(info.getContentResolver()).registerInputStream(unreadable, new java.io.InputStream() {
            @Override
            public int read() throws java.io.IOException {
                throw new java.io.IOException("unreadable");
            }
        });
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(unreadable));
        waitToast("图片读取失败，请重新选择");
        // A readable file is delivered next, and photo_img is read reflectively until it is
        // filled, which means the upload finished.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        java.lang.reflect.Field photo = MyInfoActivity.class.getDeclaredField("photo_img");
        photo.setAccessible(true);
        waitUntil(() -> {
            try {
                return photo.get(info) != null;
            } catch (IllegalAccessException e) {
                return false;
            }
        });
        click(info, R.id.tv_right_header);
        waitToast("提交成功! ");
        String url = postAs(token, "v1/usercenter/profileget", "{}").getAsJsonObject("data").get("photo_img").getAsString();
        // The URL is checked by prefix, then fetched, so the stored file must exist on the server.
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/uploads/"));
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().code());
    }

    @Test
    public void redeemingACodeOnceAndAnEmptyCode() throws Exception {
        String token = login("13800000004");
        ChangeActivity change = Robolectric.buildActivity(ChangeActivity.class).setup().get();
        click(change, R.id.tv_change);
        // An empty code is rejected with a toast before any request.
        assertEquals("请输入兑换码！", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_change, "READ500");
        click(change, R.id.tv_change);
        waitToast("兑换成功！");
        // After redeeming, the points total that centerindex reports is 1500.
        assertEquals(1500, postAs(token, "v1/usercenter/centerindex", "{}").getAsJsonObject("data").get("points").getAsInt());
        // Redeeming the same code again must be refused.
        click(change, R.id.tv_change);
        waitToast("该兑换码已使用");
    }

    @Test
    public void purchasedCoursesListAndOpenThePlayer() throws Exception {
        String token = login("13800000005");
        MyCouseListActivity empty = Robolectric.buildActivity(MyCouseListActivity.class).setup().get();
        // The empty-state text shows before anything has been bought.
        waitUntil(() -> texts(empty).contains("暂无购买课程"));

        // The voucher, the order for course 2 with payment "2", and markPaid together make course
        // 2 a purchase.
        postAs(token, "v1/coupon/couponget", "{\"code\":\"COURSE3\"}");
        postAs(token, "v1/setmallorder/addcourseorder", "{\"c_id\":\"2\",\"payment\":\"2\"}");
        server.markPaid(server.lastOrderNo());
        MyCouseListActivity list = Robolectric.buildActivity(MyCouseListActivity.class).setup().get();
        waitUntil(() -> texts(list).contains("睡前故事30讲"));
        assertTrue(texts(list).contains("亲子共读方法课"));
        assertTrue(texts(list).contains("￥19.90"));
        RecyclerView rows = list.findViewById(R.id.re_couse);
        // The details button in row 0 opens the player for course 2.
        row(rows, 0, R.id.tv_details).performClick();
        assertEquals("2", played(list));
    }

    @Test
    public void collectedCoursesListAndOpenThePlayer() throws Exception {
        String token = login("13800000006");
        // Courses 4 and then 7 are collected; row 1 holding course 4 below shows the later
        // collection comes first.
        postAs(token, "v1/coursecollect/coursecollect", "{\"c_id\":\"4\",\"status\":1}");
        postAs(token, "v1/coursecollect/coursecollect", "{\"c_id\":\"7\",\"status\":1}");
        MyCollectCouseListActivity list = Robolectric.buildActivity(MyCollectCouseListActivity.class).setup().get();
        waitUntil(() -> texts(list).contains("青春期沟通课"));
        assertTrue(texts(list).contains("儿童诗歌启蒙"));
        row(list.findViewById(R.id.re_couse), 1, R.id.tv_details).performClick();
        assertEquals("4", played(list));

        // Both taken back elsewhere: a pull to refresh gets an empty first page.
        postAs(token, "v1/coursecollect/coursecollect", "{\"c_id\":\"4\",\"status\":2}");
        postAs(token, "v1/coursecollect/coursecollect", "{\"c_id\":\"7\",\"status\":2}");
        // onRefresh is called directly, just as a pull would trigger it.
        list.onRefresh();
        waitUntil(() -> texts(list).contains("暂无收藏课程"));
        assertFalse(texts(list).contains("青春期沟通课"));
    }

    @Test
    public void learningHistoryListsOpensAndClears() throws Exception {
        String token = login("13800000007");
        // Play logs for two videos, with seconds played, make up the history.
        postAs(token, "v1/course/courseplaylog", "{\"v_id\":\"101\",\"pl_lengthtime\":30}");
        postAs(token, "v1/course/courseplaylog", "{\"v_id\":\"501\",\"pl_lengthtime\":90}");
        MyLearnHirstoryActivity history = Robolectric.buildActivity(MyLearnHirstoryActivity.class).setup().get();
        waitUntil(() -> texts(history).contains("科普绘本精讲"));
        assertTrue(texts(history).contains("绘本里的大世界"));
        assertTrue(texts(history).contains("今天"));
        // The remaining time shows as minutes and seconds, here 11:00.
        assertTrue(texts(history).contains("剩余：11:00"));
        RecyclerView rows = history.findViewById(R.id.re_learn);
        // With id 0 the whole row is tapped, and row 1 opens course "1".
        row(rows, 1, 0).performClick();
        assertEquals("1", played(history));

        // The header button clears the history, and the server's first page must then come back
        // empty too.
        click(history, R.id.tv_right_header);
        waitUntil(() -> texts(history).contains("暂无学习历史"));
        assertFalse(texts(history).contains("科普绘本精讲"));
        assertEquals(0, postAs(token, "v1/usercenter/courseplaylog", "{\"page\":0}").getAsJsonObject("data")
                .getAsJsonArray("list").size());
    }
}
