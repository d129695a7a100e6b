/*
 * Drives PlayActivity in Robolectric against the local test server and checks several behaviours:
 * video and audio playback, the 30-second preview for courses the user neither bought nor covers
 * with a paid set meal, moving on to the next course in the class, the detail, comment and
 * recommendation tabs, and collecting. Every screen opened through the helpers is recorded in one
 * static list, and the @After hook tears that list down. A test that closes a screen itself takes
 * it out of the list first. Time moves only when a helper idles the main looper, so playback
 * positions follow the simulated seconds passed to idle.
 */
package com.fendato.sanshiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendato.sanshiapp.activity.CouseOrderActivity;
import com.fendato.sanshiapp.activity.PlayActivity;
import com.fendato.sanshiapp.activity.VipOrderActivity;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;
import com.lzx.starrysky.StarrySky;
import com.vondear.rxtool.RxSPTool;
import com.yc.video.player.VideoPlayer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Course playback, the free preview limit and collecting, through PlayActivity. */
public class PlayJobsTest extends AppTestCase {
    /**
     * Holds the controllers of every screen opened through open or loaded; it is static because
     * the static helpers fill it. Only closeAll clears it, so a test that destroys a screen early
     * must remove it here or it would be destroyed a second time.
     */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens left open would keep their EventBus subscriptions into the next test. */
    @After
    public void closeScreens() {
        closeAll();
    }

    /**
     * Runs each recorded screen through pause, stop and destroy in the order a finishing activity
     * goes through them. It then empties the list so the next test starts with none.
     */
    static void closeAll() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        opened.clear();
    }

    /**
     * Starts the screen for course cid with the "c_id" extra and runs setup, which is create,
     * start, resume and visible. It then waits for the course data as loaded does.
     */
    static PlayActivity open(String cid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("c_id", cid);
        return loaded(Robolectric.buildActivity(PlayActivity.class, intent).setup());
    }

    static PlayActivity loaded(ActivityController<PlayActivity> c) {
        // The controller is registered before the wait, so the screen is still torn down if the
        // wait fails.
        opened.add(c);
        PlayActivity a = c.get();
        // The class's course list, which moving on to the next course reads, arrives after the details.
        waitUntil(() -> text(a, R.id.tv_price).length() > 0
                && !((List<?>) ReflectionHelpers.getField(a, "totallist")).isEmpty());
        return a;
    }

    /**
     * A missing id or a view that is not a TextView fails here with a NullPointerException or a
     * ClassCastException.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A tap as the user makes it: ButterKnife lets one click through per turn of the main looper. */
    static void tap(View view) {
        view.performClick();
        // Idling lets the work posted by this click run before the next tap, so two taps in a row
        // both count.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(int seconds) {
        // Advances the main looper's clock and runs everything due by then; for example, idle(20)
        // after play gives 20 seconds of playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static VideoPlayer player(PlayActivity a) {
        return a.findViewById(R.id.video_player);
    }

    /** Taps the play button the video controller draws. */
    static void tapPlay(PlayActivity a) {
        ArrayList<View> found = new ArrayList<>();
        // The controller's play button is found by its content description, not by an id; get(0)
        // throws IndexOutOfBoundsException when no view carries that description.
        player(a).findViewsWithText(found, "播放", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    /** A request as the app sends it for the user with this token. */
    static String call(String path, String json, String token) {
        // Sends the JSON body with the token header and blocks until the response arrives.
        Request request = new Request.Builder().url("http://127.0.0.1:18080/" + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try {
            return new OkHttpClient().newCall(request).execute().body().string();
        } catch (Exception e) {
            // Any failure, including a network error or a missing body, becomes an AssertionError,
            // which needs no throws clause, so the lambdas given to waitUntil can call this.
            throw new AssertionError(e);
        }
    }

    static void serverShows(String path, String json, String token, String expected) {
        // Polls the endpoint until its response contains expected, because what the screen reports
        // may reach the server after the screen has acted.
        waitUntil(() -> call(path, json, token).contains(expected));
    }

    private void buy(String token, String cid) {
        // Places a course order with payment "2" and marks the server's latest order paid, so the
        // user owns course cid; the assertion fails if the order could not be marked.
        call("v1/setmallorder/addcourseorder", "{\"c_id\":\"" + cid + "\",\"payment\":\"2\"}", token);
        assertTrue(server.markPaid(server.lastOrderNo()));
    }

    @Test
    public void videoPlaysLogsTheTimeAndResumesWhereLeft() throws Exception {
        String token = login("13800000001");
        PlayActivity a = open("2");
        String shown = texts(a);
        assertTrue(shown, shown.contains("睡前故事30讲") && shown.contains("￥19.90") && shown.contains("已售：34"));
        tapPlay(a);
        idle(20);
        // The screen is taken out of opened before it is destroyed, so closeAll will not destroy
        // it again. The play log is checked only after this close.
        opened.remove(0).pause().stop().destroy();
        serverShows("v1/usercenter/courseplaylog", "{\"page\":0,\"page_size\":10}", token, "\"pl_lengthtime\":20");
        assertTrue(call("v1/usercenter/courseplaylog", "{\"page\":0}", token).contains("睡前故事30讲"));

        PlayActivity again = open("2");
        tapPlay(again);
        idle(2);
        // Playback resumes at the logged 20 seconds, and 2 more idle seconds give 22.
        assertEquals(22, player(again).getCurrentPosition() / 1000);
    }

    @Test
    public void audioPlaysAtItsSpeedSeeksAndResumesPerItem() throws Exception {
        login("13800000001");
        PlayActivity a = open("1");
        tap(a.findViewById(R.id.tv_radio));
        assertEquals(View.GONE, player(a).getVisibility());
        tap(a.findViewById(R.id.iv_radio_control));
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(3);
        idle(10);
        assertEquals(20, StarrySky.with().getPlayingPosition() / 1000);

        SeekBar seek = a.findViewById(R.id.previewSeekBar);
        seek.setProgress(100);
        // Setting the progress alone does not seek; the stop-tracking call, which a finger's
        // release would trigger, does. Progress 100 means 100 seconds, shown as 01:40, and 5 idle
        // seconds at double speed end at 110.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        assertEquals("01:40", text(a, R.id.tv_start));
        idle(5);
        assertEquals(110, StarrySky.with().getPlayingPosition() / 1000);

        // Switching to the video pauses the audio; the video keeps its own position.
        tap(a.findViewById(R.id.tv_video));
        assertFalse(StarrySky.with().isPlaying());
        assertEquals(View.VISIBLE, player(a).getVisibility());
        // The stored video position for this item stays 0 because the video never played.
        assertEquals(0, RxSPTool.getLong(a, "positionV101"));

        PlayActivity again = open("1");
        tap(again.findViewById(R.id.tv_radio));
        tap(again.findViewById(R.id.iv_radio_control));
        // The reopened screen resumes the audio at the 110 seconds reached before.
        assertEquals(110, StarrySky.with().getPlayingPosition() / 1000);
        // Closed screens leave no listener on the player, which outlives them.
        closeAll();
        assertTrue(((Map<?, ?>) ReflectionHelpers.getField(StarrySky.with(), "eventListeners")).isEmpty());
    }

    @Test
    public void sectionsShowDetailsCommentsAndRecommendations() throws Exception {
        PlayActivity a = open("1");
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The details section's WebView sits in the first child of the list and receives its HTML
        // through loadDataWithBaseURL.
        WebView details = list.getChildAt(0).findViewById(R.id.webView);
        assertTrue(shadowOf(details).getLastLoadDataWithBaseURL().data.contains("<h3>绘本里的大世界</h3>"));

        EnhanceTabLayout tabs = a.findViewById(R.id.tabLayout);
        // Tabs 1 and 2 hold comments and recommendations; each selection is followed by a
        // one-second idle so the content can load.
        tabs.getTabLayout().getTabAt(1).select();
        idle(1);
        assertTrue(texts(a).contains("暂无评论"));
        tabs.getTabLayout().getTabAt(2).select();
        idle(1);
        RecyclerView recommend = a.findViewById(R.id.re_recommend);
        assertEquals(4, recommend.getAdapter().getItemCount());
        recommend.getChildAt(0).performClick();
        // The recommended course's screen is built from the intent the click started, and loaded
        // registers it for teardown.
        PlayActivity other = loaded(Robolectric.buildActivity(PlayActivity.class,
                shadowOf(a).getNextStartedActivity()).setup());
        assertEquals("睡前故事30讲", text(other, R.id.tv_title));
    }

    @Test
    public void boughtCoursePlaysOutThenTheNextOneInTheClass() throws Exception {
        String token = login("13800000001");
        buy(token, "4");
        buy(token, "5");
        PlayActivity a = open("4");
        tapPlay(a);
        // Six hundred seconds play bought course 4 to its end, and then a countdown to the next
        // course shows. Three more seconds start course 5, which is also bought and so plays in
        // full. After a further 604 seconds there is no later course, and a toast says so.
        idle(600);
        assertTrue(texts(a).contains("秒后播放下一课程"));
        idle(3);
        waitUntil(() -> text(a, R.id.tv_title).equals("科普绘本精讲"));
        assertTrue(player(a).isPlaying());
        idle(604);
        assertEquals("已经是最后一个课程!", ShadowToast.getTextOfLatestToast());

        // What the screen now does concerns the course it shows.
        tap(a.findViewById(R.id.tv_like_num));
        serverShows("v1/course/courcedetail", "{\"c_id\":\"5\"}", token, "\"is_collect\":true");
    }

    @Test
    public void audioEndsIntoTheNextCourseWhichKeepsItsPreview() throws Exception {
        buy(login("13800000001"), "4");
        PlayActivity a = open("4");
        tap(a.findViewById(R.id.tv_radio));
        tap(a.findViewById(R.id.iv_radio_control));
        // After 601 seconds the audio of course 4 ends and course 5 loads. Course 5 is not bought
        // in this test, so 31 more seconds reach its preview limit: its audio item is current but
        // paused, and the dialog is shown.
        idle(601);
        waitUntil(() -> text(a, R.id.tv_title).equals("科普绘本精讲"));
        idle(31);
        assertEquals("5song", StarrySky.with().getNowPlayingSongId());
        assertFalse(StarrySky.with().isPlaying());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void videoPreviewStopsWithBuyVipAndReplay() throws Exception {
        login("13800000001");
        PlayActivity a = open("3");
        tapPlay(a);
        // Thirty-one seconds pass the preview of unbought course 3. The position then stays at 31
        // over 5 more idle seconds because playback has stopped.
        idle(31);
        assertTrue(texts(a).contains("试看结束，购买后可观看完整课程"));
        assertFalse(player(a).isPlaying());
        idle(5);
        assertEquals(31, player(a).getCurrentPosition() / 1000);

        // Replay starts again from zero: 5 seconds in, the position is 5, and 26 more seconds
        // reach 31 and end the preview again.
        tap(a.findViewById(R.id.tv_review));
        idle(5);
        assertTrue(player(a).isPlaying());
        assertEquals(5, player(a).getCurrentPosition() / 1000);
        assertFalse(texts(a).contains("试看结束"));
        idle(26);
        assertTrue(texts(a).contains("试看结束"));

        tap(a.findViewById(R.id.tv_vip));
        // getNextStartedActivity consumes the started intent, so the buy tap that follows is
        // checked against its own intent.
        assertEquals(VipOrderActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(a.findViewById(R.id.tv_buy));
        assertEquals("3", next(a, CouseOrderActivity.class).getIntent().getStringExtra("c_id"));
    }

    @Test
    public void audioPreviewStopsWithItsDialog() throws Exception {
        login("13800000001");
        PlayActivity a = open("3");
        tap(a.findViewById(R.id.tv_radio));
        tap(a.findViewById(R.id.iv_radio_control));
        idle(31);
        assertFalse(StarrySky.with().isPlaying());
        // The elapsed time reads 00:30 although 31 seconds passed, because playback stopped at the
        // preview limit.
        assertEquals("00:30", text(a, R.id.tv_start));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("当前课程试听结束，是否购买当前课程？", ((TextView) dialog.findViewById(R.id.tv_content)).getText());
        tap(dialog.findViewById(R.id.btn_sign_positive));
        next(a, CouseOrderActivity.class);
    }

    @Test
    public void audioPreviewHoldsBackFromARecommendedCourse() throws Exception {
        login("13800000001");
        PlayActivity a = open("4");
        // The first screen's controller is kept so it can be paused while the recommended course
        // is in front and resumed afterwards, as when the user goes back.
        ActivityController<?> first = opened.get(0);
        ((EnhanceTabLayout) a.findViewById(R.id.tabLayout)).getTabLayout().getTabAt(2).select();
        idle(1);
        ((RecyclerView) a.findViewById(R.id.re_recommend)).getChildAt(0).performClick();
        first.pause().stop();
        PlayActivity b = loaded(Robolectric.buildActivity(PlayActivity.class, shadowOf(a).getNextStartedActivity()).setup());
        assertEquals("绘本里的大世界", text(b, R.id.tv_title));
        // The second screen sits at index 1 of opened; removing it there keeps closeAll from
        // destroying it a second time.
        opened.remove(1).pause().stop().destroy();
        first.restart().resume();

        tap(a.findViewById(R.id.tv_radio));
        tap(a.findViewById(R.id.iv_radio_control));
        // Back on course 4, which this user has not bought, the audio still stops with the preview
        // dialog after the detour to another course.
        idle(61);
        assertFalse(StarrySky.with().isPlaying());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void previewLimitOnlyForUsersWhoNeitherBoughtNorAreVip() throws Exception {
        String token = login("13800000001");
        PlayActivity free = open("1");
        tapPlay(free);
        // Course 1 needs no purchase, so it is still playing after 40 seconds.
        idle(40);
        assertTrue(player(free).isPlaying());

        // Paying for set meal 1 lifts the limit on course 3 for this user, while a second user who
        // paid nothing is stopped after 31 seconds.
        call("v1/setmallorder/addsetmealorder", "{\"setmeal_id\":\"1\",\"payment\":\"2\"}", token);
        assertTrue(server.markPaid(server.lastOrderNo()));
        PlayActivity vip = open("3");
        tapPlay(vip);
        idle(40);
        assertTrue(player(vip).isPlaying());
        assertFalse(texts(vip).contains("试看结束"));

        login("13800000002");
        PlayActivity other = open("3");
        tapPlay(other);
        idle(31);
        assertFalse(player(other).isPlaying());
    }

    @Test
    public void collectAndUncollect() throws Exception {
        String token = login("13800000001");
        // A tap before the course has come does nothing.
        ActivityController<PlayActivity> c = Robolectric.buildActivity(PlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("c_id", "2")).create();
        c.get().findViewById(R.id.tv_like_num).performClick();
        PlayActivity a = loaded(c.start().postCreate(null).resume().visible());
        TextView like = a.findViewById(R.id.tv_like_num);
        // Collecting adds one to the count and selects the view, and uncollecting takes both back.
        assertEquals("11", like.getText().toString());
        tap(like);
        assertEquals("12", like.getText().toString());
        assertTrue(like.isSelected());
        serverShows("v1/course/courcedetail", "{\"c_id\":\"2\"}", token, "\"is_collect\":true");

        tap(like);
        assertEquals("11", like.getText().toString());
        assertFalse(like.isSelected());
        serverShows("v1/course/courcedetail", "{\"c_id\":\"2\"}", token, "\"is_collect\":false");

        tap(like);
        // The third tap collects again, so the server count is 12, and a freshly opened screen
        // shows 12 with the view selected.
        serverShows("v1/course/courcedetail", "{\"c_id\":\"2\"}", token, "\"c_collect_count\":12");
        TextView shown = open("2").findViewById(R.id.tv_like_num);
        assertEquals("12", shown.getText().toString());
        assertTrue(shown.isSelected());
    }
}
