/*
 * Exercises sharing from the course screen, the poster screen and the invite screen, and checks
 * what would reach WeChat. Before each test the app's WeChat API is wrapped in a proxy that
 * records every sendReq. A test drives the screens, waits for the single recorded request and
 * inspects its scene, link, title and image. Images are checked by decoding the QR code drawn on
 * them with ZXing and by comparing one pixel with the server's source picture. That needs the
 * native graphics mode, so bitmaps hold real pixels. The token field, set by login or vip, is what
 * postAs sends.
 */
package com.fendato.sanshiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendato.sanshiapp.activity.CouseInviteActivity;
import com.fendato.sanshiapp.activity.InviteActivity;
import com.fendato.sanshiapp.activity.PlayActivity;
import com.fendato.sanshiapp.application.MyApplication;
import com.fendato.sanshiapp.widget.InviteCouseDialog;
import com.fendato.sanshiapp.widget.InviteDialog;
import com.fendato.sanshiapp.widget.SendCouseVideoDialog;
import com.fendato.sanshiapp.widget.VideoSendDialog;
import com.fendato.sanshiapp.wxapi.WXEntryActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Sharing a course, course posters, gifting a course, inviting friends. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareJobsTest extends AppTestCase {
    /**
     * The course page link that a plain course share carries, either in its QR code or as the web
     * page.
     */
    private static final String H5_URL = "https://m.share-site.example/web-share/course.html?c_id=1";
    /**
     * The prefix of a gift link; the rest is a token, so tests compare only the start.
     */
    private static final String GIVE_URL = "https://m.share-site.example/web-share/give.html?token=";

    private final Application app = RuntimeEnvironment.getApplication();
    /** What the app handed to WeChat (the WeChat app is absent here). */
    private final List<SendMessageToWX.Req> sent = new ArrayList<>();
    /**
     * The login token that postAs sends; each test sets it first.
     */
    private String token;

    @Before
    public void recordWeChat() {
        // The original API is kept so every call other than sendReq still reaches it.
        IWXAPI real = MyApplication.api;
        MyApplication.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        // sendReq is answered with the result of add, which is true, so the app
                        // sees the request as sent.
                        return sent.add((SendMessageToWX.Req) args[0]);
                    }
                    // Method.invoke wraps an exception thrown by the real API in an
                    // InvocationTargetException.
                    return method.invoke(real, args);
                });
    }

    private SendMessageToWX.Req waitForShare() {
        // Waits for exactly one request and removes it, so each wait sees only the share made
        // since the last one.
        waitUntil(() -> sent.size() == 1);
        return sent.remove(0);
    }

    /** The text of the QR code on a picture. */
    private static String qr(Bitmap b) throws Exception {
        // The pixels are copied as ARGB ints, the form RGBLuminanceSource takes; decode throws
        // when it finds no QR code.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    private static Bitmap picture(byte[] data) {
        // Returns null when BitmapFactory cannot read the bytes as an image.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** True when the poster was drawn from the server's picture at that path (same colour at the top). */
    private static boolean drawnFrom(Bitmap poster, String path) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:18080" + path).build();
        // Only the pixel at (5, 5), near the top-left corner, is compared.
        int want = picture(new OkHttpClient().newCall(request).execute().body().bytes()).getPixel(5, 5);
        int got = poster.getPixel(5, 5);
        // Shifts 0, 8 and 16 take the blue, green and red bytes; alpha is not compared. Each
        // channel may differ by up to 6: for example, wanting 0xFF336699 and getting 0xFF30669C
        // differ by 3, 0 and 3, so the result is true.
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((want >> shift & 0xff) - (got >> shift & 0xff)) > 6) {
                return false;
            }
        }
        return true;
    }

    private String postAs(String path, String json) throws Exception {
        // Sends the request with the current token; IO errors go to the caller.
        Request request = new Request.Builder().url("http://127.0.0.1:18080/" + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** A user with a paid month card (one gift a month). */
    private void vip(String phone) throws Exception {
        token = login(phone);
        // Paying for set meal 1 with payment "2" gives the month card; the assertion fails if the
        // server could not mark the order paid.
        postAs("v1/setmallorder/addsetmealorder", "{\"setmeal_id\":\"1\",\"payment\":\"2\"}");
        assertTrue(server.markPaid(server.lastOrderNo()));
    }

    private PlayActivity playCourse1() {
        Intent intent = new Intent(app, PlayActivity.class).putExtra("c_id", "1");
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        // Waits for the course title, which arrives with the course details.
        waitUntil(() -> texts(play).contains("绘本里的大世界"));
        return play;
    }

    private static CouseInviteActivity inviteScreen(PlayActivity play) {
        // Waits until the screen has started another activity, only peeking, so the intent stays
        // queued for next to read.
        waitUntil(() -> shadowOf(play).peekNextStartedActivity() != null);
        return next(play, CouseInviteActivity.class);
    }

    private static <T extends Dialog> T dialog(Class<T> type) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The class must match exactly, not as a subclass, and the dialog must be showing.
        assertEquals(type, d.getClass());
        assertTrue(d.isShowing());
        return type.cast(d);
    }

    private static Bitmap shownPicture(ImageView view) {
        // The picture is set after the view appears, so this waits until the drawable is a bitmap.
        waitUntil(() -> view.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void shareTheCoursePosterInViewToAFriend() throws Exception {
        token = login("13800000101");
        CouseInviteActivity screen = inviteScreen(click(playCourse1(), R.id.iv_share));
        // The invite screen opens on its poster view.
        assertTrue(texts(screen).contains("分享课程\n分享海报\n分享课程"));

        click(screen, R.id.tv_invite);
        InviteCouseDialog sheet = dialog(InviteCouseDialog.class);
        assertEquals(H5_URL, qr(shownPicture(sheet.findViewById(R.id.iv_pic))));
        sheet.findViewById(R.id.tv_friend).performClick();

        SendMessageToWX.Req req = waitForShare();
        // WXSceneSession is a chat with one friend. The shared bitmap carries the same course link
        // and was drawn from the first course poster.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        Bitmap shared = picture(((WXImageObject) req.message.mediaObject).imageData);
        assertEquals(H5_URL, qr(shared));
        assertTrue(drawnFrom(shared, "/static/course1_poster1.png"));
        assertTrue(req.message.thumbData.length > 0);
    }

    @Test
    public void shareTheCourseCardToMomentsCountsTheShare() throws Exception {
        token = login("13800000102");
        CouseInviteActivity screen = inviteScreen(click(playCourse1(), R.id.iv_share));
        // tv_video switches the screen to the course card, which is shared as a web page carrying
        // the course's title and description.
        click(screen, R.id.tv_video);
        click(screen, R.id.tv_invite);
        dialog(SendCouseVideoDialog.class).findViewById(R.id.tv_friend_circle).performClick();

        SendMessageToWX.Req req = waitForShare();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals(H5_URL, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("绘本里的大世界", req.message.title);
        assertEquals("用绘本打开孩子的想象力", req.message.description);
        assertTrue(req.message.thumbData.length > 0);
        waitUntil(() -> {
            try {
                // The trailing comma keeps a count such as 30 from matching 3.
                return postAs("v1/course/courcedetail", "{\"c_id\":\"1\"}").contains("\"c_share_count\":3,");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // WeChat answers that the page was shared.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        // send starts the target activity with the bundle; Robolectric records that intent, and
        // the next line builds the activity from it.
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVipShareCarriesAGiftLinkWhileGiftsAreLeft() throws Exception {
        vip("13800000103");
        PlayActivity play = playCourse1();
        // The share count opens the same invite screen as the share icon.
        click(play, R.id.tv_share_num);
        CouseInviteActivity first = inviteScreen(play);
        click(first, R.id.tv_invite);
        dialog(InviteCouseDialog.class).findViewById(R.id.tv_friend).performClick();
        // While a gift is left, the poster's QR code carries a gift link instead of the course
        // page.
        assertTrue(qr(picture(((WXImageObject) waitForShare().message.mediaObject).imageData)).startsWith(GIVE_URL));

        // The month card's one gift is used up: the next share carries the course's page.
        click(play, R.id.iv_share);
        CouseInviteActivity second = inviteScreen(play);
        click(second, R.id.tv_invite);
        dialog(InviteCouseDialog.class).findViewById(R.id.tv_friend).performClick();
        assertEquals(H5_URL, qr(picture(((WXImageObject) waitForShare().message.mediaObject).imageData)));
    }

    @Test
    public void savePosterToTheGallery() throws Exception {
        token = login("13800000104");
        CouseInviteActivity screen = inviteScreen(click(playCourse1(), R.id.iv_share));
        ShadowContentResolver gallery = shadowOf(app.getContentResolver());
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // The stream is registered for the row URI ending in 1, where the saved poster is expected
        // to be written.
        gallery.registerOutputStreamSupplier(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), () -> file);
        click(screen, R.id.tv_save);
        waitUntil(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, gallery.getInsertStatements().size());
        ContentValues entry = gallery.getInsertStatements().get(0).getContentValues();
        // The saved image is a JPEG placed in the public Pictures folder.
        assertEquals(Environment.DIRECTORY_PICTURES, entry.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertEquals("image/jpeg", entry.getAsString(MediaStore.Images.Media.MIME_TYPE));
        Bitmap poster = picture(file.toByteArray());
        assertEquals(H5_URL, qr(poster));
        assertTrue(drawnFrom(poster, "/static/course1_poster1.png"));

        // The course card is no poster: nothing is saved.
        int toasts = ShadowToast.shownToastCount();
        click(screen, R.id.tv_video);
        click(screen, R.id.tv_save);
        assertEquals(1, gallery.getInsertStatements().size());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void giftTheCourseForTheDaysPicked() throws Exception {
        vip("13800000105");
        PlayActivity play = playCourse1();
        click(play, R.id.iv_gift);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VideoSendDialog);
        VideoSendDialog gift = dialog(VideoSendDialog.class);
        assertEquals("剩余可赠送次数：1次", ((TextView) gift.findViewById(R.id.tv_count)).getText().toString());
        // Picks the 7-day option, which the log check below finds as day 7 in the request body.
        gift.findViewById(R.id.rb_day7).performClick();
        gift.findViewById(R.id.tv_friend).performClick();

        CouseInviteActivity screen = inviteScreen(play);
        // ShadowLog holds the app's log lines; the request body appears under the "http" tag.
        assertTrue(ShadowLog.getLogsForTag("http").stream().anyMatch(l -> l.msg.equals("{\"c_id\":\"1\",\"day\":7}")));
        click(screen, R.id.tv_invite);
        dialog(InviteCouseDialog.class).findViewById(R.id.tv_friend_circle).performClick();
        SendMessageToWX.Req req = waitForShare();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertTrue(qr(picture(((WXImageObject) req.message.mediaObject).imageData)).startsWith(GIVE_URL));

        // No gift left this month: the server refuses and the screen opens with the course's page.
        click(play, R.id.iv_gift);
        // Waiting for a dialog other than the first keeps the old gift dialog from passing the
        // check.
        waitUntil(() -> ShadowDialog.getLatestDialog() != gift && ShadowDialog.getLatestDialog() instanceof VideoSendDialog);
        VideoSendDialog none = dialog(VideoSendDialog.class);
        assertEquals("剩余可赠送次数：0次", ((TextView) none.findViewById(R.id.tv_count)).getText().toString());
        none.findViewById(R.id.tv_friend).performClick();
        click(inviteScreen(play), R.id.tv_invite);
        dialog(InviteCouseDialog.class).findViewById(R.id.tv_friend).performClick();
        assertEquals(H5_URL, qr(picture(((WXImageObject) waitForShare().message.mediaObject).imageData)));
    }

    @Test
    public void onlyVipsMayGiftACourse() throws Exception {
        token = login("13800000106");
        PlayActivity play = click(playCourse1(), R.id.iv_gift);
        waitUntil(() -> "开通会员后才可以赠送课程".equals(ShadowToast.getTextOfLatestToast()));
        // No screen is started, so the gift flow ended at the toast.
        assertNull(shadowOf(play).getNextStartedActivity());
    }

    @Test
    public void inviteFriendsWithAPosterCarryingTheInviteLink() throws Exception {
        token = login("13800000107");
        // The invite link is cut out of the server's JSON by a regex that spans line breaks.
        String link = postAs("v1/invite/getinvitedata", "{}").replaceAll("(?s).*\"invite_address\":\"([^\"]+)\".*", "$1");
        assertTrue(link.startsWith("https://m.share-site.example/web-share/reg.html?code="));
        InviteActivity screen = Robolectric.buildActivity(InviteActivity.class).setup().get();
        RecyclerView posters = screen.findViewById(R.id.recycler_view);
        // Three posters must be in the adapter, and at least one laid out, before the first is
        // inspected.
        waitUntil(() -> posters.getAdapter().getItemCount() == 3 && posters.getChildCount() > 0);
        assertTrue(texts(screen).contains("邀请好友\n立即邀请"));
        waitUntil(() -> {
            ImageView first = posters.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_invite);
            try {
                return first.getDrawable() instanceof BitmapDrawable && link.equals(qr(shownPicture(first)));
            } catch (Exception e) {
                // Decoding fails while the image is still loading, so any error counts as not
                // ready yet.
                return false;
            }
        });

        click(screen, R.id.tv_invite);
        InviteDialog sheet = dialog(InviteDialog.class);
        assertEquals(link, qr(shownPicture(sheet.findViewById(R.id.iv_pic))));
        sheet.findViewById(R.id.tv_friend).performClick();
        SendMessageToWX.Req req = waitForShare();
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        Bitmap shared = picture(((WXImageObject) req.message.mediaObject).imageData);
        assertEquals(link, qr(shared));
        assertTrue(drawnFrom(shared, "/static/invite_poster1.png"));
        sheet.findViewById(R.id.tv_cancel).performClick();

        // The second poster, tapped itself, to the moments.
        posters.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        posters.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog(InviteDialog.class).findViewById(R.id.tv_friend_circle).performClick();
        req = waitForShare();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        shared = picture(((WXImageObject) req.message.mediaObject).imageData);
        assertEquals(link, qr(shared));
        assertTrue(drawnFrom(shared, "/static/invite_poster2.png"));
    }

    private static <T extends Activity> T click(T screen, int id) {
        // Clicks, then lets one simulated second pass so the click's posted and briefly delayed
        // work runs; the screen is returned so calls can be chained.
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }
}
