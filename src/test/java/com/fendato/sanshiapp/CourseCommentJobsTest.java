/*
 * Tests course comments in Robolectric against the local test server: the comment list and its
 * paging, liking and unliking, and writing a comment with stars once the preview has been watched.
 * The static helpers post comments straight to the server through PlayJobsTest.call and poll the
 * server's list, so the tests can set up data and check what was stored without the UI. Every
 * screen built here is added to PlayJobsTest.opened, so the shared closeAll after each test can
 * close it.
 */
package com.fendato.sanshiapp;

import static com.fendato.sanshiapp.PlayJobsTest.call;
import static com.fendato.sanshiapp.PlayJobsTest.idle;
import static com.fendato.sanshiapp.PlayJobsTest.open;
import static com.fendato.sanshiapp.PlayJobsTest.opened;
import static com.fendato.sanshiapp.PlayJobsTest.serverShows;
import static com.fendato.sanshiapp.PlayJobsTest.tap;
import static com.fendato.sanshiapp.PlayJobsTest.tapPlay;
import static com.fendato.sanshiapp.PlayJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.fendato.sanshiapp.activity.CommentActivity;
import com.fendato.sanshiapp.activity.CommentListActivity;
import com.fendato.sanshiapp.activity.PlayActivity;
import com.fendato.sanshiapp.adapter.CommentAdapter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Course comments: the list, likes and writing one with stars. */
public class CourseCommentJobsTest extends AppTestCase {

    @After
    public void closeScreens() {
        // Runs after every test, so the list and write screens registered in opened by listFrom
        // and the write test are closed before the next test starts.
        PlayJobsTest.closeAll();
    }

    /**
     * Posts a comment directly to the server for the given user, bypassing the write screen, so a
     * test can seed comments of known text and stars.
     */
    static void comment(String token, String cid, int stars, String text) {
        // Base64.DEFAULT breaks its output with newline characters, and a raw newline is not
        // allowed inside a JSON string, so each one becomes the two-character escape \n and the
        // server reads the same Base64 text back.
        String content = Base64.encodeToString(text.getBytes(), Base64.DEFAULT).replace("\n", "\\n");
        call("v1/course/coursecommentadd", "{\"c_id\":\"" + cid + "\",\"cm_starts\":" + stars
                + ",\"cm_content\":\"" + content + "\"}", token);
    }

    /** The comment list the user reaches from the "查看更多" link of the play screen's comment section. */
    static CommentListActivity listFrom(PlayActivity play) {
        // Robolectric only records the intent that the tap starts, so the recorded intent is built
        // into a real activity here and set up to reach the resumed state.
        tap(play.findViewById(R.id.lin_more));
        ActivityController<CommentListActivity> c = Robolectric.buildActivity(CommentListActivity.class,
                shadowOf(play).getNextStartedActivity()).setup();
        // Registered so the after-test cleanup closes this screen as well.
        opened.add(c);
        return c.get();
    }

    static CommentAdapter rows(CommentListActivity list) {
        // getData is the adapter's loaded rows, which can include rows not laid out on screen.
        return (CommentAdapter) ((RecyclerView) list.findViewById(R.id.re_comment)).getAdapter();
    }

    /** What the server kept of the one comment on course 2, as the user sees it. */
    static void likes(String token, int count, boolean liked) {
        // The comma after the count keeps a wanted count of 1 from matching 10 or 12, and the loop
        // polls because the like request runs asynchronously after the tap.
        waitUntil(() -> {
            String answer = call("v1/course/coursecommentlist", "{\"c_id\":\"2\",\"page\":0}", token);
            return answer.contains("\"cm_likescount\":" + count + ",") && answer.contains("\"is_like\":" + liked);
        });
    }

    @Test
    public void listPagesRefreshesAndShowsEmpty() throws Exception {
        String token = login("13800000001");
        // Twelve comments on course 5: more than the first page of 10, so the list has to load a
        // second page.
        for (int i = 1; i <= 12; i++) {
            comment(token, "5", 5, "评论" + i);
        }
        CommentListActivity list = listFrom(open("5"));
        waitUntil(() -> rows(list).getData().size() > 0);
        assertEquals("评论列表", text(list, R.id.tv_title_header));
        assertTrue(texts(list).contains("评论12"));
        // Only the first page is loaded, and the newest comment, 评论12, is on it, so the server
        // lists newest first.
        assertEquals(10, rows(list).getData().size());
        RecyclerView recycler = list.findViewById(R.id.re_comment);
        recycler.scrollToPosition(rows(list).getItemCount() - 1);
        waitUntil(() -> rows(list).getData().size() == 12);
        // Row 11 is the oldest comment, 评论1. Rows keep the Base64 text the server sent, so the
        // test decodes it before comparing.
        assertEquals("评论1", new String(Base64.decode(rows(list).getData().get(11).getCm_content(), Base64.DEFAULT)));

        // Another user adds a comment. Refresh reloads from page 0, so the list drops back to 10
        // rows with the new comment on top.
        comment(login("13800000002"), "5", 3, "新评论");
        list.onRefresh();
        waitUntil(() -> rows(list).getData().size() == 10);
        recycler.scrollToPosition(0);
        // Scrolled back to the top and idled so the new comment's row is laid out before its text
        // is read.
        idle(1);
        assertTrue(texts(list).contains("新评论"));

        // Not watched past the preview: no writing yet.
        tap(list.findViewById(R.id.lin_comment));
        // The list's write link applies the same preview-watched check as the play screen.
        assertEquals("您学习的时间太短了，至少要超过试看时间后才可以评价哦~", ShadowToast.getTextOfLatestToast());

        // Course 6 has no comments, so the list should show its empty text.
        CommentListActivity empty = listFrom(open("6"));
        waitUntil(() -> texts(empty).contains("暂无评论"));
    }

    @Test
    public void likeAndUnlikeAComment() throws Exception {
        // Another user's comment gives course 2 exactly one comment, which is the first row of the
        // play screen's comment section.
        comment(login("13800000002"), "2", 4, "很实用");
        String token = login("13800000001");
        PlayActivity play = open("2");
        RecyclerView section = play.findViewById(R.id.re_comment);
        tap(section.getChildAt(0).findViewById(R.id.tv_like));
        // The like from the play screen must reach the server before the list screen opens, or the
        // list would show stale counts.
        likes(token, 1, true);

        CommentListActivity list = listFrom(play);
        waitUntil(() -> rows(list).getData().size() == 1);
        RecyclerView recycler = list.findViewById(R.id.re_comment);
        android.widget.TextView like = recycler.getChildAt(0).findViewById(R.id.tv_like);
        assertEquals("1", like.getText().toString());
        // A comment the user has liked shows its like view as selected.
        assertTrue(like.isSelected());
        tap(like);
        idle(1);
        like = recycler.getChildAt(0).findViewById(R.id.tv_like);
        // The view is fetched again after idling because the row is rebound after the unlike. The
        // count updates on screen at once, and the server is checked separately.
        assertEquals("0", like.getText().toString());
        likes(token, 0, false);
        // A second tap likes it again, so the control toggles both ways.
        tap(like);
        likes(token, 1, true);
    }

    @Test
    public void writeACommentWithStarsAfterThePreview() throws Exception {
        String token = login("13800000001");
        PlayActivity play = open("3");
        tap(play.findViewById(R.id.tv_comment));
        // Before anything is played, the comment button only shows the too-short toast and starts
        // no screen.
        assertEquals("您学习的时间太短了，至少要超过试看时间后才可以评价哦~", ShadowToast.getTextOfLatestToast());
        tapPlay(play);
        // Playback runs past the preview, after which the comment button opens the write screen.
        idle(31);
        tap(play.findViewById(R.id.tv_comment));
        ActivityController<CommentActivity> c = Robolectric.buildActivity(CommentActivity.class,
                shadowOf(play).getNextStartedActivity()).setup();
        opened.add(c);
        CommentActivity write = c.get();
        assertTrue(texts(write).contains("思考"));
        tap(write.findViewById(R.id.tv_right_header));
        // An empty comment is refused with a toast, and the screen stays open.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());

        ((RatingBar) write.findViewById(R.id.room_ratingbar)).setRating(4);
        ((EditText) write.findViewById(R.id.et_content)).setText("讲得真好");
        tap(write.findViewById(R.id.tv_right_header));
        // The write screen finishes itself once the server accepts the comment.
        waitUntil(write::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The server keeps the star count as the string "4", not a number.
        serverShows("v1/course/coursecommentlist", "{\"c_id\":\"3\",\"page\":0}", token, "\"cm_starts\":\"4\"");

        CommentListActivity list = listFrom(play);
        waitUntil(() -> texts(list).contains("讲得真好"));
        RecyclerView recycler = list.findViewById(R.id.re_comment);
        // The stars chosen on the write screen come back on the list row's rating bar.
        assertEquals(4f, ((RatingBar) recycler.getChildAt(0).findViewById(R.id.room_ratingbar)).getRating(), 0f);
    }
}
