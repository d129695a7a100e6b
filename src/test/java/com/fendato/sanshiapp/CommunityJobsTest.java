/*
 * Tests the community tab, activity lists and details, signing up and posting clock-ins against
 * the stub backend, and holds the shared helpers both test classes import statically. The helpers
 * split into two groups: HTTP ones log users in by SMS code, post JSON with a token header and
 * parse the `data` object, while view ones locate adapters, rows, nested fragments and texts in
 * Robolectric screens. A typical test seeds data over HTTP, opens a screen, taps with `tap` or
 * `send`, then follows started intents through `startedFrom` and `opened` and polls with
 * `waitUntil` until the screen or backend matches. The picker helper answers an image request with
 * freshly written PNG files in the screen's cache directory.
 */
package com.fendato.sanshiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.*;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.view.*;
import android.widget.TextView;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendato.sanshiapp.activity.*;
import com.fendato.sanshiapp.fragment.*;
import com.fendato.sanshiapp.stubserver.BackendServer;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;
import com.google.gson.*;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;

import okhttp3.*;

/** The community tab, activities, signing up and posting a clock-in. */
@Config(qualifiers = "h1600dp")
public class CommunityJobsTest extends AppTestCase {

    @Test
    public void communityTabShowsActivitiesAndPagedPostsAndOpensTheirScreens() throws Exception {
        String a = token(server, A);
        for (int i = 1; i <= 4; i++) {
            // Four clock-ins from A to activity 1 fill the feed that B later views.
            clockIn(a, "1", "第" + i + "天读完一章", "");
        }
        login(B);
        MainActivity main = community();
        // The wait covers both the posts and the header's activity cards, which may arrive at
        // different times.
        waitUntil(() -> list(feed(main)).getData().size() == 4 && texts(main).contains("21天阅读打卡"));
        String shown = texts(main);
        assertTrue(shown, shown.startsWith("社区\n文章\n"));
        assertTrue(shown, shown.contains("21天阅读打卡\n13人报名\n亲子共读打卡\n8人报名\n名著读书笔记\n5人报名"));
        // Newer posts come first in the feed.
        assertTrue(shown, shown.indexOf("第4天读完一章") < shown.indexOf("第3天读完一章"));
        // Adapter position 0 is the header layout, so posts occupy positions 1 to 4 and position 4
        // holds the oldest.
        assertEquals("第1天读完一章", text(row(feed(main), 4), R.id.tv_content));

        View header = list(feed(main)).getHeaderLayout();
        assertEquals("1", opens(main, header.findViewById(R.id.iv_top_activity), ActDetailsActivity.class).getStringExtra("act_id"));
        // The third card of the horizontal strip opens activity 3.
        assertEquals("3", opens(main, ((ViewGroup) header.findViewById(R.id.lin_scollview)).getChildAt(2).findViewById(R.id.iv_act), ActDetailsActivity.class).getStringExtra("act_id"));
        opens(main, header.findViewById(R.id.lin_more), ActListActivity.class);
        // The header's right button opens the posting screen without a preselected activity.
        assertEquals(null, opens(main, header.findViewById(R.id.tv_right_header), ActCommentActivity.class).getStringExtra("actId"));
        assertTrue(opens(main, row(feed(main), 1).findViewById(R.id.tv_num), ActClockCommentActivity.class).hasExtra("clocked_id"));
        assertEquals("1", opens(main, row(feed(main), 1).findViewById(R.id.tv_tag_act), ActDetailsActivity.class).getStringExtra("act_id"));

        clockIn(a, "2", "今天和孩子一起读", "");
        fragment(main, CommunityFragment.class, 0).onRefresh();
        // A's clock-in to activity 2 also signs A up there, so its count rises from 8 to 9.
        waitUntil(() -> texts(main).contains("今天和孩子一起读\n") && texts(main).contains("亲子共读打卡\n9人报名"));
    }

    @Test
    public void likingAPostInTheFeedIsKeptAndCanBeTakenBack() throws Exception {
        clockIn(token(server, A), "1", "读完了第一章", "");
        String b = login(B);
        MainActivity main = community();
        waitUntil(() -> list(feed(main)).getData().size() == 1);
        tap(row(feed(main), 1).findViewById(R.id.tv_like));
        // B's token makes `is_like` reflect B's own like.
        waitUntil(() -> firstPost(b).get("clocked_likescount").getAsInt() == 1);
        assertTrue(firstPost(b).get("is_like").getAsBoolean());
        assertEquals("1", text(row(feed(main), 1), R.id.tv_like));
        // A liked post also marks its like view as selected.
        assertTrue(row(feed(main), 1).findViewById(R.id.tv_like).isSelected());
        tap(row(feed(main), 1).findViewById(R.id.tv_like));
        waitUntil(() -> firstPost(b).get("clocked_likescount").getAsInt() == 0);
        assertEquals("0", text(row(feed(main), 1), R.id.tv_like));
    }

    @Test
    public void activityListHasHotAndNewestTabs() {
        ActListActivity screen = Robolectric.buildActivity(ActListActivity.class).setup().get();
        // Index 1 exists only once both tab fragments have views, so both lists are checked only
        // after that.
        waitUntil(() -> fragment(screen, ActHotListFragment.class, 1) != null
                && list(recycler(fragment(screen, ActHotListFragment.class, 1))).getData().size() == 3
                && list(recycler(fragment(screen, ActHotListFragment.class, 0))).getData().size() == 3);
        assertTrue(texts(screen), texts(screen).startsWith("全部活动\n热门活动\n最新活动\n"));
        View hot = row(recycler(fragment(screen, ActHotListFragment.class, 0)), 0);
        // The hot tab's first row combines rank, title and sign-up count.
        assertEquals("NO.1 21天阅读打卡 12人报名", text(hot, R.id.tv_rank) + " " + text(hot, R.id.tv_title) + " " + text(hot, R.id.tv_up_num));
        View newest = row(recycler(fragment(screen, ActHotListFragment.class, 1)), 0);
        assertEquals("名著读书笔记", text(newest, R.id.tv_title));
        assertEquals("3", opens(screen, newest, ActDetailsActivity.class).getStringExtra("act_id"));
    }

    @Test
    public void activityDetailsShowItsPicturesPostsAndRanking() throws Exception {
        String a = token(server, A);
        clockIn(a, "1", "第一天打卡", "");
        clockIn(a, "1", "第二篇读书笔记", "");
        // C signs up to activity 1 without posting, so C appears in the ranking with no days.
        postAs(token(server, C), "v1/activity/activityjoineradd", "{\"act_id\":\"1\"}");
        // A clock-in to another activity must stay out of this activity's posts.
        clockIn(a, "2", "别的活动的打卡", "");
        ActivityController<ActDetailsActivity> controller = Robolectric.buildActivity(ActDetailsActivity.class,
                new Intent().putExtra("act_id", "1")).setup();
        ActDetailsActivity screen = controller.get();
        waitUntil(() -> texts(screen).contains("第二篇读书笔记") && fragment(screen, ActRankListFragment.class, 0) != null
                && list(recycler(fragment(screen, ActRankListFragment.class, 0))).getData().size() == 2);
        String shown = texts(screen);
        assertTrue(shown, shown.contains("21天阅读打卡\n每天阅读20分钟，坚持21天养成好习惯\n14人已报名"));
        assertTrue(shown, shown.contains("动态（14)\n排行榜\n") && !shown.contains("别的活动的打卡"));
        assertEquals(2, list(screen.findViewById(R.id.re_pic)).getData().size());
        RecyclerView rank = recycler(fragment(screen, ActRankListFragment.class, 0));
        // A's two clock-ins are expected to count as one day.
        assertEquals("用户0001 打卡1天", text(row(rank, 0), R.id.tv_name) + " " + text(row(rank, 0), R.id.tv_day));
        assertEquals("打卡0天", text(row(rank, 1), R.id.tv_day));

        tap(screen.findViewById(R.id.tv_spand));
        // The toggle shows the details block and changes its label, then hides it again.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_act_details).getVisibility());
        assertEquals("收起详情", text(screen, R.id.tv_spand));
        tap(screen.findViewById(R.id.tv_spand));
        assertEquals(View.GONE, screen.findViewById(R.id.lin_act_details).getVisibility());

        postAs(token(server, D), "v1/activity/activityjoineradd", "{\"act_id\":\"1\"}");
        // Resuming is expected to reload the activity, showing D's sign-up as 15.
        controller.pause().resume();
        waitUntil(() -> texts(screen).contains("15人已报名"));
        // Reloading keeps two tabs, so tabs are not added again on resume.
        assertEquals(2, ((EnhanceTabLayout) screen.findViewById(R.id.tabLayout)).getTabLayout().getTabCount());
    }

    @Test
    public void signingUpTurnsTheButtonsIntoClockIn() throws Exception {
        String b = login(B);
        ActDetailsActivity screen = Robolectric.buildActivity(ActDetailsActivity.class,
                new Intent().putExtra("act_id", "2")).setup().get();
        // Activity 2 is one B has not joined, and its ranking is empty.
        waitUntil(() -> "我要报名".equals(text(screen, R.id.tv_status)) && texts(screen).contains("暂无打榜"));
        assertEquals("我要报名", text(screen, R.id.tv_up));
        tap(screen.findViewById(R.id.tv_status));
        waitUntil(() -> "报名成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("我已报名", text(screen, R.id.tv_status));
        assertEquals("我要打卡", text(screen, R.id.tv_up));
        // The backend's join count for activity 2 goes from 8 to 9 after B signs up.
        assertTrue(postAs(b, "v1/activity/activitydetail", "{\"act_id\":\"2\"}").contains("\"act_joincount\":9,"));
        tap(screen.findViewById(R.id.tv_up));
        ActCommentActivity post = next(screen, ActCommentActivity.class);
        assertEquals("亲子共读打卡", text(post, R.id.tv_act_name));
        send(post, "只有文字");
        waitUntil(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        // A text-only clock-in stores an empty picture list.
        assertEquals("", firstPost(b).get("clocked_imgs").getAsString());
        // with no picture picked the check-in goes out without an upload before it
        assertTrue(ShadowLog.getLogsForTag("picUrl").isEmpty());
    }

    @Test
    public void tappingTheNinthPictureOfNinePreviewsIt() throws Exception {
        ActCommentActivity screen = Robolectric.buildActivity(ActCommentActivity.class).setup().get();
        // With nine pictures the grid holds nine items and no add tile, so position 8 is the ninth
        // picture.
        pickPictures(screen, R.id.recyclerview, "1.png", "2.png", "3.png", "4.png", "5.png", "6.png", "7.png", "8.png", "9.png");
        assertEquals(9, list(screen.findViewById(R.id.recyclerview)).getData().size());
        tap(row(screen.findViewById(R.id.recyclerview), 8));
        // Tapping a picture shows a preview dialog rather than the picker.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRowThatShowedNoPicturesShowsTheOnePictureOfTheNextPost() throws Exception {
        String a = token(server, A);
        for (int i = 1; i <= 3; i++) {
            clockIn(a, "1", "没有图片" + i, "");
        }
        login(B);
        MainActivity main = community();
        waitUntil(() -> list(feed(main)).getData().size() == 3);
        // The picture post is added after the first load so the refresh reuses a row that had
        // shown no pictures.
        clockIn(a, "1", "一张图片", "http://127.0.0.1:18080/static/x1.png");
        fragment(main, CommunityFragment.class, 0).onRefresh();
        waitUntil(() -> "一张图片".equals(text(row(feed(main), 1), R.id.tv_content)));
        // The reused row must reveal its picture list with exactly the one picture.
        assertEquals(View.VISIBLE, row(feed(main), 1).findViewById(R.id.recycler_view).getVisibility());
        assertEquals(1, list(row(feed(main), 1).findViewById(R.id.recycler_view)).getData().size());
    }

    @Test
    public void anActivityThatFailedToLoadIgnoresItsButtons() throws Exception {
        login(B);
        // An id the backend has no activity for makes loading fail with a toast.
        ActDetailsActivity screen = Robolectric.buildActivity(ActDetailsActivity.class,
                new Intent().putExtra("act_id", "99")).setup().get();
        waitUntil(() -> "活动不存在".equals(ShadowToast.getTextOfLatestToast()));
        tap(screen.findViewById(R.id.tv_status));
        tap(screen.findViewById(R.id.tv_up));
        // Neither button starts a screen when the activity never loaded.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theTopCoverIgnoresTapsWhileTheHeaderIsMissing() {
        // With the backend stopped, the header is never filled and loading ends in an error toast.
        server.stop();
        MainActivity main = community();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        tap(list(feed(main)).getHeaderLayout().findViewById(R.id.iv_top_activity));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anActivitysPostsKeepLoadingPageAfterPage() throws Exception {
        String a = token(server, A);
        // Forty-one clock-ins are expected to span more than one page of the activity's posts.
        for (int i = 1; i <= 41; i++) {
            clockIn(a, "1", "第" + i + "次打卡", "");
        }
        ActDetailsActivity screen = Robolectric.buildActivity(ActDetailsActivity.class,
                new Intent().putExtra("act_id", "1")).setup().get();
        waitUntil(() -> fragment(screen, ActCommentListFragment.class, 0) != null
                && list(recycler(fragment(screen, ActCommentListFragment.class, 0))).getData().size() == 41);
    }

    @Test
    public void postingAClockInWithPicturesSignsUpFirstAndShowsInTheFeed() throws Exception {
        String b = login(B);
        ActCommentActivity screen = Robolectric.buildActivity(ActCommentActivity.class).setup().get();
        // Without a chosen activity the post is refused before the text is checked.
        send(screen, "");
        assertEquals("请选择打卡活动", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.lin_select));
        // Choosing an activity is a start-for-result, so the request intent is kept to deliver the
        // answer.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectActActivity select = Robolectric.buildActivity(SelectActActivity.class, asked).setup().get();
        waitUntil(() -> list(select.findViewById(R.id.recycler_view)).getData().size() == 3);
        // Row 1 of the selection list is activity 2, "亲子共读打卡".
        tap(row(select.findViewById(R.id.recycler_view), 1));
        assertTrue(select.isFinishing());
        // The selection screen's result intent is handed back to the posting screen as its result.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("亲子共读打卡", text(screen, R.id.tv_act_name));
        send(screen, "");
        assertEquals("请输入打卡文字内容！", ShadowToast.getTextOfLatestToast());

        pickPictures(screen, R.id.recyclerview, "a.png", "b.png");
        // Two pictures plus the add tile make three grid items.
        assertEquals(3, list(screen.findViewById(R.id.recyclerview)).getData().size());
        // cancelled once, then posted again: the pictures go up twice but are kept once
        send(screen, "和孩子读完了《小王子》");
        // Posting is expected to stop at a confirm dialog; the negative button cancels it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sign_positive) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sign_negative));
        send(screen, "和孩子读完了《小王子》");
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sign_positive) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sign_positive));
        waitUntil(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());

        MainActivity main = community();
        waitUntil(() -> list(feed(main)).getData().size() == 1);
        View post = row(feed(main), 1);
        assertEquals("和孩子读完了《小王子》 亲子共读打卡", text(post, R.id.tv_content) + " " + text(post, R.id.tv_tag_act));
        assertEquals(2, list(post.findViewById(R.id.recycler_view)).getData().size());
        // Even after the cancelled attempt only two picture URLs are stored.
        assertEquals(2, firstPost(b).get("clocked_imgs").getAsString().split(",").length);
    }

    // ---- helpers, also used by ClockInJobsTest ----

    static final String A = "13900000001", B = "13900000002", C = "13900000003", D = "13900000004";

    static String b64(String s) {
        // NO_WRAP keeps the encoding on one line so it can sit inside a JSON string literal.
        return Base64.encodeToString(s.getBytes(), Base64.NO_WRAP);
    }

    /** Logs a user in through the backend without keeping the token in the app. */
    static String token(BackendServer server, String phone) throws Exception {
        // The stub server records the SMS code it sends, which the login request then presents.
        post("v1/user/getsmscode", "{\"mobile\":\"" + phone + "\",\"type\":\"login\"}");
        String answer = post("v1/user/mobilecodelogin", "{\"mobile\":\"" + phone + "\",\"code\":\"" + server.lastSmsCode(phone) + "\"}");
        // The regex pulls out the token; if the field is missing, `replaceAll` leaves the whole
        // answer unchanged.
        return answer.replaceAll("(?s).*\"access_tokenapi\":\"([^\"]+)\".*", "$1");
    }

    static String postAs(String token, String path, String json) {
        // The backend identifies the user from the `token` header.
        Request request = new Request.Builder().url("http://127.0.0.1:18080/" + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try {
            // HTTP error statuses still return their body; only transport failures throw.
            return new OkHttpClient().newCall(request).execute().body().string();
        } catch (IOException e) {
            // I/O errors become assertion failures so callers need no checked exceptions.
            throw new AssertionError(e);
        }
    }

    static JsonObject data(String answer) {
        // Every backend answer wraps its payload in a `data` object.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }

    /** Signs the user up (if not yet) and posts a clock-in; returns its id. */
    static String clockIn(String token, String actId, String text, String imgs) {
        // The sign-up request is sent on every call regardless of whether the user already joined.
        postAs(token, "v1/activity/activityjoineradd", "{\"act_id\":\"" + actId + "\"}");
        return data(postAs(token, "v1/activity/activityclockedadd", "{\"act_id\":\"" + actId + "\",\"clocked_content\":\""
                + b64(text) + "\",\"clocked_imgs\":\"" + imgs + "\"}")).get("clocked_id").getAsString();
    }

    static JsonObject firstPost(String token) {
        // Page 0 is the first page of the feed, whose first entry is the newest post.
        return data(postAs(token, "v1/activity/activityclockedlist", "{\"page\":0}")).getAsJsonArray("list").get(0).getAsJsonObject();
    }

    static BaseQuickAdapter<?, ?> list(View recycler) {
        // Fails with a ClassCastException if the adapter is not a BaseQuickAdapter.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) recycler).getAdapter();
    }

    static RecyclerView recycler(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    static View row(View recycler, int position) {
        // The row must already be laid out; `findViewHolderForAdapterPosition` returns null
        // otherwise and this throws.
        return ((RecyclerView) recycler).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity screen, int id) {
        // The decor view covers the screen's whole view tree.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of the view with the id inside root (0: root itself). */
    static String text(View root, int id) {
        return ((TextView) (id == 0 ? root : root.findViewById(id))).getText().toString();
    }

    /** The n-th fragment of the class (with a view) that the screen holds, at any depth. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type, int n) {
        // The copy is needed because child fragments are appended to it.
        List<Fragment> all = new ArrayList<>(screen.getSupportFragmentManager().getFragments());
        // The size is re-read every pass, so appended children are visited too, giving a
        // breadth-first walk over all depths.
        for (int i = 0; i < all.size(); i++) {
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        // Fragments without a view yet are dropped, so a tab not yet created is not counted and
        // `n` indexes only shown ones.
        all.removeIf(f -> !type.isInstance(f) || f.getView() == null);
        // Returns null, not an exception, when fewer than n+1 match, so callers can poll for it.
        return all.size() > n ? (T) all.get(n) : null;
    }

    /** The main screen, switched to its second tab as the user taps it. */
    static MainActivity community() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The community fragment is created only after its bottom tab is tapped.
        tap(main.findViewById(R.id.bottom_nav_contact));
        waitUntil(() -> fragment(main, CommunityFragment.class, 0) != null);
        return main;
    }

    static RecyclerView feed(MainActivity main) {
        // The feed is the community fragment's re_comment list, with a header at position 0.
        return fragment(main, CommunityFragment.class, 0).getView().findViewById(R.id.re_comment);
    }

    /** Types the text and taps the header's send button. */
    static void send(Activity screen, String text) {
        ((TextView) screen.findViewById(R.id.et_content)).setText(text);
        // tv_right_header serves as the send or submit button on these screens.
        tap(screen.findViewById(R.id.tv_right_header));
    }

    /** A tap, then the main looper runs (ButterKnife takes one click per frame). */
    static void tap(View view) {
        view.performClick();
        // A condition that is already true still lets the looper run once.
        waitUntil(() -> true);
    }

    static Intent opens(Activity from, View view, Class<?> expected) {
        // The tap must start an activity, otherwise `startedFrom` fails.
        tap(view);
        return startedFrom(from, expected);
    }

    static Intent startedFrom(Activity from, Class<?> expected) {
        // The shadow removes the intent it returns, so each started screen can be read only once;
        // no intent means a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the add tile of a picture grid and plays the image picker, answering with new PNG files. */
    static void pickPictures(Activity screen, int grid, String... names) throws Exception {
        // Granting these permissions lets the picker open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The add tile is the grid's last item, e.g. position 2 when two pictures are already
        // shown.
        tap(row(screen.findViewById(grid), list(screen.findViewById(grid)).getData().size() - 1));
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picker is expected to ask for content through GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        Intent data = new Intent();
        for (String name : names) {
            File file = new File(screen.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each file holds a real 40×30 PNG so decoding and compression have valid data.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            // The first picture creates the ClipData and later ones are added, so all pictures
            // arrive in one result.
            if (data.getClipData() == null) {
                data.setClipData(new ClipData("pictures", new String[]{"image/png"}, item));
            } else {
                data.getClipData().addItem(item);
            }
        }
        // The result goes to the screen as if the picker had returned it.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, data);
        waitUntil(() -> true);
    }
}
