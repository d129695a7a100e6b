/*
 * Tests the clock-in comment, reply and personal clock-in screens end to end against the running
 * stub backend. Each test first seeds data directly over HTTP with another user's token through
 * helpers that post JSON with base64 text, then logs a user in, drives Robolectric activities and
 * polls both the rendered text and the backend until they agree. Screens are chained by reading
 * the intent the previous activity started and building it with `opened`, so taps must happen
 * before that intent is consumed. The helpers here are static so other tests can reuse them
 * alongside those imported from CommunityJobsTest.
 */
package com.fendato.sanshiapp;

import static com.fendato.sanshiapp.CommunityJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.sanshiapp.activity.*;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Comments and replies on a clock-in, my clock-ins, editing a clock-in. */
@Config(qualifiers = "h1600dp")
public class ClockInJobsTest extends AppTestCase {

    @Test
    public void commentsShowTheirCountUpToThreeRepliesAndLoadMore() throws Exception {
        // A is only used to create the clock-in over HTTP, so its token is fetched without logging
        // the app in as A.
        String a = token(server, A);
        String clock = clockIn(a, "1", "今天读了三十页", "");
        String b = token(server, B);
        // Eleven comments is one more than the ten rows asserted on the first load below, so the
        // eleventh can only appear after loading more.
        for (int i = 1; i <= 11; i++) {
            comment(b, clock, "评论" + i);
        }
        for (int i = 1; i <= 4; i++) {
            // `comment1` returns the first entry of the comment list, which the assertions below
            // expect to be the newest, "评论11"; all four replies go to that one comment.
            reply(a, comment1(b, clock).get("comments_id").getAsString(), "回复" + i, null);
        }
        // A third user views the screen, so neither the comment author nor the reply author is the
        // viewer.
        login(C);
        ActClockCommentActivity screen = comments(clock).get();
        RecyclerView rows = screen.findViewById(R.id.re_comment);
        waitUntil(() -> list(rows).getData().size() == 10);
        // The newest comment comes first and shows a like count of 0 under its author.
        assertTrue(texts(screen), texts(screen).startsWith("评论 \n全部评论 (11条)\n用户0002\n0\n评论11\n"));
        RecyclerView replies = row(rows, 0).findViewById(R.id.recyclerview);
        // Four replies exist but only three are listed inline, with the full count in tv_more:
        // "共4条回复".
        assertEquals(3, list(replies).getData().size());
        assertEquals("用户0001:回复1", text(row(replies, 0), R.id.tv_name));
        assertEquals("共4条回复", text(row(rows, 0), R.id.tv_more));
        // Row 1 is a comment without replies, so its reply block stays hidden.
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.lin_child).getVisibility());
        rows.scrollToPosition(10);
        // Scrolling to position 10 reaches the end of the first ten rows, which is expected to
        // fetch the remaining oldest comment, "评论1".
        waitUntil(() -> list(rows).getData().size() == 11 && texts(screen).contains("评论1\n"));

        // A clock-in with no comments shows a zero count and the empty-list text instead of rows.
        ActClockCommentActivity none = comments(clockIn(a, "1", "没人评论的打卡", "")).get();
        waitUntil(() -> texts(none).contains("全部评论 (0条)\n暂无评论"));
    }

    @Test
    public void likingACommentWorksInTheListAndInTheReplyScreen() throws Exception {
        String clock = clockIn(token(server, A), "1", "今天读了三十页", "");
        String b = login(B);
        comment(b, clock, "写得真好");
        ActClockCommentActivity screen = comments(clock).get();
        RecyclerView rows = screen.findViewById(R.id.re_comment);
        waitUntil(() -> list(rows).getData().size() == 1);
        tap(row(rows, 0).findViewById(R.id.tv_like));
        // The like is confirmed on the backend through B's token, not only in the view.
        waitUntil(() -> comment1(b, clock).get("comments_likescount").getAsInt() == 1);
        assertEquals("1", text(row(rows, 0), R.id.tv_like));

        // Tapping the comment row itself opens the reply screen for that comment.
        tap(row(rows, 0));
        ReplyListActivity replies = opened(screen, ReplyListActivity.class).get();
        View like = replies.findViewById(R.id.tv_like);
        // Id 0 makes `text` read the like view itself.
        assertEquals("1", text(like, 0));
        tap(like);
        waitUntil(() -> comment1(b, clock).get("comments_likescount").getAsInt() == 0);
        assertEquals("0", text(like, 0));
        tap(like);
        // The third tap likes it again; the wait checks the `is_like` flag rather than the count.
        waitUntil(() -> comment1(b, clock).get("is_like").getAsInt() == 1);
        assertEquals("1", text(like, 0));
    }

    @Test
    public void aNewCommentIsCheckedSavedAndListed() throws Exception {
        String clock = clockIn(token(server, A), "1", "今天读了三十页", "");
        login(B);
        ActivityController<ActClockCommentActivity> list = comments(clock);
        tap(list.get().findViewById(R.id.lin_comment));
        ClockCommentActivity write = opened(list.get(), ClockCommentActivity.class).get();
        // The write screen's title and its send button are the first texts shown.
        assertTrue(texts(write).startsWith("评论\n提交\n"));
        // An empty comment is rejected locally with a toast and the screen stays open.
        send(write, "");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        send(write, "坚持就是胜利");
        waitUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(write.isFinishing());
        // Pausing and resuming the list screen stands in for returning to it after the write
        // screen finishes; the list is expected to reload with the new comment.
        list.pause().resume();
        waitUntil(() -> texts(list.get()).contains("全部评论 (1条)\n用户0002\n0\n坚持就是胜利\n"));
    }

    @Test
    public void replyScreenShowsTheCommentAndLikesAReply() throws Exception {
        String a = token(server, A), b = token(server, B), c = token(server, C);
        String clock = clockIn(a, "1", "今天读了三十页", "");
        String comment = comment(b, clock, "写得真好");
        // A null to_uid makes C's reply address the comment itself, rendered as "用户0003: 同感".
        reply(c, comment, "同感", null);
        // A's reply names B's uid, taken from the comment entry, so it renders as "用户0001 回复
        // 用户0002".
        reply(a, comment, "谢谢你们", comment1(b, clock).get("uid").getAsString());
        login(D);
        ReplyListActivity screen = replies(clock).get();
        RecyclerView rows = screen.findViewById(R.id.re_comment);
        waitUntil(() -> list(rows).getData().size() == 2);
        String shown = texts(screen);
        // The reply screen opens with the comment being replied to, then the reply count and
        // replies.
        assertTrue(shown, shown.startsWith("回复 \n用户0002\n0\n写得真好\n"));
        assertTrue(shown, shown.contains("全部评论 (2条)\n用户0003: 同感\n"));
        assertTrue(shown, shown.contains("用户0001 回复 用户0002: 谢谢你们\n"));
        tap(row(rows, 0).findViewById(R.id.tv_like));
        // The backend returns reply content in base64, so the expected text is encoded the same
        // way; the match also relies on `reply_likescount` directly following `reply_content` in
        // the response.
        waitUntil(() -> postAs(c, "v1/activityclocked/activityclockedcommentsreplylist", "{\"comments_id\":\"" + comment + "\"}")
                .contains("\"reply_content\":\"" + b64("同感") + "\",\"reply_likescount\":1,"));
        assertEquals("1", text(row(rows, 0), R.id.tv_like));
    }

    @Test
    public void replyingToTheCommentOrToAReplysAuthor() throws Exception {
        String clock = clockIn(token(server, A), "1", "今天读了三十页", "");
        String comment = comment(token(server, B), clock, "写得真好");
        reply(token(server, C), comment, "同感", null);
        login(D);
        // tapping a reply under the comment opens them all too
        ActClockCommentActivity screen = comments(clock).get();
        RecyclerView rows = screen.findViewById(R.id.re_comment);
        waitUntil(() -> list(rows).getData().size() == 1);
        // The inner row is the first reply under the first comment, in that comment's nested
        // recycler.
        tap(row(row(rows, 0).findViewById(R.id.recyclerview), 0));
        ReplyListActivity replies = opened(screen, ReplyListActivity.class).get();
        waitUntil(() -> texts(replies).contains("用户0003: 同感"));
        // A second reply screen is built through `replies` so its controller is kept for the pause
        // and resume below.
        ActivityController<ReplyListActivity> list = replies(clock);
        waitUntil(() -> texts(list.get()).contains("同感"));
        tap(list.get().findViewById(R.id.lin_comment));
        RepalyCommentActivity write = opened(list.get(), RepalyCommentActivity.class).get();
        // Writing from the bottom bar replies to the comment, so the hint names the comment's
        // author, B.
        assertEquals("回复用户0002", hint(write));
        send(write, "");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        send(write, "我也来读");
        waitUntil(() -> write.isFinishing() && "评论成功".equals(ShadowToast.getTextOfLatestToast()));

        // Tapping a reply row instead replies to that reply's author, C.
        tap(row(list.get().findViewById(R.id.re_comment), 0));
        RepalyCommentActivity toReply = opened(list.get(), RepalyCommentActivity.class).get();
        assertEquals("回复用户0003", hint(toReply));
        send(toReply, "一起加油");
        waitUntil(toReply::isFinishing);
        list.pause().resume();
        // Three replies now: C's original plus D's two.
        waitUntil(() -> texts(list.get()).contains("全部评论 (3条)\n用户0003: 同感\n"));
        String shown = texts(list.get());
        assertTrue(shown, shown.contains("用户0004: 我也来读\n") && shown.contains("用户0004 回复 用户0003: 一起加油\n"));
        ActClockCommentActivity all = comments(clock).get();
        // The comment list formats inline replies without a space after the colon, unlike the
        // reply screen.
        waitUntil(() -> texts(all).contains("用户0004 回复 用户0003:一起加油"));
    }

    @Test
    public void myClockInsCanBeLikedOpenedEditedAndDeleted() throws Exception {
        // Another user's clock-in is created so the test can show it is left out of A's list.
        clockIn(token(server, B), "1", "别人的打卡", "");
        String a = login(A);
        String first = clockIn(a, "1", "我的第一次打卡", "");
        clockIn(a, "2", "我的第二次打卡", "");
        MyClockListActivity screen = Robolectric.buildActivity(MyClockListActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // Only A's two clock-ins are listed.
        waitUntil(() -> list(rows).getData().size() == 2);
        String shown = texts(screen);
        assertTrue(shown, shown.startsWith("我的打卡\n用户0001\n") && shown.contains("我的第二次打卡\n") && !shown.contains("别人的打卡"));
        // Row 1 is A's first clock-in, as the id check below confirms, since the newer one comes
        // first.
        tap(row(rows, 1).findViewById(R.id.tv_like));
        // The like is confirmed on A's own clock-in list on the backend.
        waitUntil(() -> postAs(a, "v1/usercenter/myactivityclockedlist", "{\"page\":0}").contains("\"clocked_likescount\":1,"));
        assertEquals(first, opens(screen, row(rows, 1).findViewById(R.id.tv_num), ActClockCommentActivity.class).getStringExtra("clocked_id"));

        // tv_else opens a list dialog; item 0 leads to editing and item 1 to deleting.
        tap(row(rows, 1).findViewById(R.id.tv_else));
        choose(0);
        assertEquals(first, startedFrom(screen, ActCommentChangeActivity.class).getStringExtra("actId"));
        tap(row(rows, 1).findViewById(R.id.tv_else));
        choose(1);
        // Deleting first asks for confirmation in a custom dialog.
        assertEquals("你确定要删除该打卡？", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content), 0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sign_positive));
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && list(rows).getData().size() == 1);
        // After deletion the backend no longer lists the first clock-in's id.
        assertTrue(!postAs(a, "v1/usercenter/myactivityclockedlist", "{\"page\":0}").contains("\"clocked_id\":\"" + first + "\""));
    }

    @Test
    public void editingAClockInKeepsAddsAndDropsPictures() throws Exception {
        String a = login(A);
        // Two existing picture URLs are stored comma-separated.
        String clock = clockIn(a, "1", "原来的内容", "http://127.0.0.1:18080/static/x1.png,http://127.0.0.1:18080/static/x2.png");
        ActCommentChangeActivity screen = Robolectric.buildActivity(ActCommentChangeActivity.class,
                new Intent().putExtra("actId", clock)).setup().get();
        View grid = screen.findViewById(R.id.recyclerview);
        // The grid holds the two pictures plus the trailing add tile, hence three items.
        waitUntil(() -> "原来的内容".equals(text(screen, R.id.et_content)) && list(grid).getData().size() == 3);
        // Removing x1 leaves x2 and the add tile; picking c.png then brings the grid back to
        // three.
        tap(row(grid, 0).findViewById(R.id.iv_delete));
        pickPictures(screen, R.id.recyclerview, "c.png");
        assertEquals(3, list(grid).getData().size());
        send(screen, "");
        // Empty text is rejected before any upload, with a toast.
        assertEquals("请输入打卡文字内容！", ShadowToast.getTextOfLatestToast());
        send(screen, "改过的内容");
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // The saved clock-in is read back from the backend to check what the edit sent.
        JsonObject saved = data(postAs(a, "v1/usercenter/myactivityclockeddetail", "{\"clocked_id\":\"" + clock + "\"}"));
        assertEquals(b64("改过的内容"), saved.get("clocked_content").getAsString().trim());
        // The kept remote picture comes first and the new local one, uploaded, second, so x1 is
        // gone and only two remain.
        String[] imgs = saved.get("clocked_imgs").getAsString().split(",");
        assertEquals(2, imgs.length);
        assertEquals("http://127.0.0.1:18080/static/x2.png", imgs[0]);
        assertTrue(imgs[1].contains("/uploads/"));
    }

    @Test
    public void aPictureThatCannotBeCompressedIsReportedWhenEditing() throws Exception {
        String clock = clockIn(login(A), "1", "原来的内容", "");
        ActCommentChangeActivity screen = Robolectric.buildActivity(ActCommentChangeActivity.class,
                new Intent().putExtra("actId", clock)).setup().get();
        waitUntil(() -> "原来的内容".equals(text(screen, R.id.et_content)));
        pickPictures(screen, R.id.recyclerview, "c.png");
        // the compressor's folder cannot be made: storage is not writable
        assertTrue(new java.io.File(screen.getCacheDir(), "luban").createNewFile());
        send(screen, "改过的内容");
        waitUntil(() -> "图片压缩失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed compression leaves the edit screen open.
        assertTrue(!screen.isFinishing());
    }

    // ---- helpers ----

    static String comment(String token, String clock, String text) {
        // Content is sent base64-encoded; the new comment's id is returned for replies and checks.
        return data(postAs(token, "v1/activityclocked/activityclockedcommentssave", "{\"clocked_id\":\"" + clock
                + "\",\"comments_content\":\"" + b64(text) + "\"}")).get("comments_id").getAsString();
    }

    static void reply(String token, String comment, String text, String toUid) {
        // `toUid` null writes a JSON null, meaning a reply to the comment itself; otherwise the
        // uid is quoted as a string.
        postAs(token, "v1/activityclocked/activityclockedcommentsreplysave", "{\"comments_id\":\"" + comment
                + "\",\"reply_content\":\"" + b64(text) + "\",\"to_uid\":" + (toUid == null ? "null" : "\"" + toUid + "\"") + "}");
    }

    static JsonObject comment1(String token, String clock) {
        // Fails with an index error if the clock-in has no comments.
        return data(postAs(token, "v1/activityclocked/activityclockedcommentslist", "{\"clocked_id\":\"" + clock + "\"}"))
                .getAsJsonArray("list").get(0).getAsJsonObject();
    }

    static ActivityController<ActClockCommentActivity> comments(String clock) {
        // `setup` takes the screen through create, start and resume, so loading begins at once.
        return Robolectric.buildActivity(ActClockCommentActivity.class, new Intent().putExtra("clocked_id", clock)).setup();
    }

    /** The reply screen of the clock-in's first comment, reached by tapping it in the comment list. */
    static ActivityController<ReplyListActivity> replies(String clock) {
        // The list must show at least one comment before its first row can be tapped.
        ActClockCommentActivity list = comments(clock).get();
        waitUntil(() -> list(list.findViewById(R.id.re_comment)).getData().size() > 0);
        tap(row(list.findViewById(R.id.re_comment), 0));
        return opened(list, ReplyListActivity.class);
    }

    static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> type) {
        // `startedFrom` consumes and checks the started intent, which then launches the real
        // activity.
        return Robolectric.buildActivity(type, startedFrom(from, type)).setup();
    }

    static String hint(Activity screen) {
        // The hint is what tells which author a reply is addressed to.
        return ((TextView) screen.findViewById(R.id.et_content)).getHint().toString();
    }

    /** Picks an item of the latest list dialog. */
    static void choose(int which) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The click is given the adapter's view for that position, and the position doubles as the
        // item id.
        items.performItemClick(items.getAdapter().getView(which, null, items), which, which);
        // As after `tap`, the looper runs so the chosen item's action takes effect before the
        // caller checks it.
        waitUntil(() -> true);
    }
}
