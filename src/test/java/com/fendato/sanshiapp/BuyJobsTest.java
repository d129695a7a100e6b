/*
 * End-to-end purchase tests: buying a course with Alipay or WeChat Pay, buying VIP, managing my
 * orders, paying an open order, and gifting a course after VIP. A proxy around MyApplication.api
 * records every request the app hands to WeChat, and wechatAnswers delivers a pay response through
 * the SDK's own channel. Alipay's outcome is set with PayTask.setNextResultForTest. The server's
 * lastOrderNo and markPaid confirm orders on the backend side. Each test ends by dropping the
 * EventBus default instance.
 */
package com.fendato.sanshiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendato.sanshiapp.activity.CouseOrderActivity;
import com.fendato.sanshiapp.activity.MyOrderActivity;
import com.fendato.sanshiapp.activity.PaySuccessActivity;
import com.fendato.sanshiapp.activity.PlayActivity;
import com.fendato.sanshiapp.activity.VipOrderActivity;
import com.fendato.sanshiapp.application.MyApplication;
import com.fendato.sanshiapp.bean.CouseDetailsBean;
import com.fendato.sanshiapp.bean.VipOrderBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.CouseOrderRequest;
import com.fendato.sanshiapp.request.VipOrderRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.fendato.sanshiapp.widget.SendCouseDialog;
import com.fendato.sanshiapp.wxapi.WXPayEntryActivity;
import com.lzx.starrysky.StarrySky;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yc.video.player.VideoPlayer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/** Buying a course and VIP, my orders, paying an open order, the gift after VIP. */
public class BuyJobsTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();
    /** What the app handed to WeChat. WeChat is absent here, so the real SDK's sendReq sends nothing. */
    private final List<BaseReq> wechat = new ArrayList<>();

    @Before
    public void recordWechat() {
        // The real api is kept and every call is forwarded to it, so the app behaves as before
        // while sendReq calls are also recorded.
        IWXAPI real = MyApplication.api;
        MyApplication.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        // Locked because sendReq may come from another thread while waitForWechat
                        // reads the list.
                        synchronized (wechat) {
                            wechat.add((BaseReq) args[0]);
                        }
                    }
                    return method.invoke(real, args);
                });
    }

    /** Screens of one test stay subscribed to the process-wide bus: the next test starts with a fresh one. */
    @After
    public void freshBus() throws Exception {
        // Clears EventBus's private static default instance, so the next getDefault() builds a new
        // bus with no leftover subscribers.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** WeChat Pay answering: it starts the app's entry activity with the response through the SDK's channel. */
    private void wechatAnswers(PayResp resp) {
        Bundle bundle = new Bundle();
        // The response is written into the bundle the way the SDK writes it.
        resp.toBundle(bundle);
        // Marks the bundle the way the SDK's intent check expects of a WeChat answer.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        // The same app id the recorded PayReq carries.
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        // send() starts the entry activity on the application. Building it from that intent is
        // what makes it handle the response.
        assertTrue(MMessageActV2.send(app, args));
        open(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity());
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void click(Activity a, int id) {
        // Searches the whole window for the id.
        tap(a.getWindow().getDecorView(), id);
    }

    /** Plays a course's video past its preview: the player stops and offers buying. */
    private PlayActivity previewEnds(String cid) {
        PlayActivity play = open(PlayActivity.class, new Intent(app, PlayActivity.class).putExtra("c_id", cid));
        waitUntil(() -> play.findViewById(R.id.tv_buy) != null);
        VideoPlayer player = play.findViewById(R.id.video_player);
        player.start();
        // Advances the main looper's clock 61 seconds. The assertions below show the preview has
        // ended by then.
        idle(61_000);
        assertFalse(player.isPlaying());
        assertTrue(play.findViewById(R.id.tv_buy).isShown());
        return play;
    }

    private CouseDetailsBean detail(String cid) {
        // Blocks until the course detail answer arrives.
        return call(new NetBiz().getcourcedetail(cid));
    }

    @Test
    public void buyCourseWithAlipayUnlocksOnlyThatCourse() throws Exception {
        login("13900000001");
        // A second course's player is kept open to show that paying for course 2 leaves course 5
        // locked.
        PlayActivity other = previewEnds("5");
        PlayActivity play = previewEnds("2");
        // Into full screen and back, as the player's own button does: the overlay still hears of the payment.
        VideoPlayer video = play.findViewById(R.id.video_player);
        video.startFullScreen();
        video.stopFullScreen();
        click(play, R.id.tv_buy);
        CouseOrderActivity order = follow(play, CouseOrderActivity.class);
        waitUntil(() -> texts(order).contains("睡前故事30讲"));
        assertTrue(texts(order).contains("收银台"));
        assertTrue(texts(order).contains("小计：￥19.90"));

        click(order, R.id.tv_pay);
        // The first pay makes an order. By default the Alipay result is a user cancel, logged
        // under "ali", so nothing unlocks.
        String unpaid = waitForOrder(null);
        waitUntil(() -> ShadowLog.getLogsForTag("ali").stream().anyMatch(l -> l.msg.equals("用户中途取消")));
        assertFalse(order.isFinishing());
        assertFalse(detail("2").isVip_play());

        // The next PayTask returns status 9000, which the app treats as paid.
        PayTask.setNextResultForTest("9000");
        click(order, R.id.tv_pay);
        waitUntil(order::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(play.findViewById(R.id.tv_buy).isShown());
        assertTrue(((VideoPlayer) play.findViewById(R.id.video_player)).isPlaying());
        assertTrue(other.findViewById(R.id.tv_buy).isShown());
        assertFalse(((VideoPlayer) other.findViewById(R.id.video_player)).isPlaying());
        // The second attempt made a new order number, not a retry of the cancelled one.
        String paid = server.lastOrderNo();
        assertFalse(paid.equals(unpaid));
        // The course unlocks on the backend only once the order is marked paid.
        assertTrue(server.markPaid(paid));
        assertTrue(detail("2").isVip_play());
        assertFalse(detail("5").isVip_play());

        CouseOrderActivity again = open(CouseOrderActivity.class,
                new Intent(app, CouseOrderActivity.class).putExtra("c_id", "2"));
        click(again, R.id.tv_pay);
        // Paying again for an owned course is refused.
        waitUntil(() -> "您已购买过该课程".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void buyFromTheAudioPreviewUnlocksTheAudio() throws Exception {
        login("13900000007");
        PlayActivity play = open(PlayActivity.class, new Intent(app, PlayActivity.class).putExtra("c_id", "3"));
        waitUntil(() -> texts(play).contains("亲子共读方法课"));
        // Switches to audio, then starts playback.
        click(play, R.id.tv_radio);
        click(play, R.id.iv_radio_control);
        // After 31 seconds of looper time the audio has stopped and a buy question is shown.
        // confirm() answers it, which opens checkout.
        idle(31_000);
        assertFalse(StarrySky.with().isPlaying());
        assertTrue(confirm().contains("当前课程试听结束，是否购买当前课程？"));
        CouseOrderActivity order = follow(play, CouseOrderActivity.class);
        waitUntil(() -> texts(order).contains("小计：￥29.90"));
        PayTask.setNextResultForTest("9000");
        click(order, R.id.tv_pay);
        waitUntil(order::isFinishing);

        click(play, R.id.iv_radio_control);
        // After buying, a minute of audio keeps playing.
        idle(60_000);
        assertTrue(StarrySky.with().isPlaying());
    }

    @Test
    public void buyCourseWithWechatPay() throws Exception {
        login("13900000002");
        CouseOrderActivity order = open(CouseOrderActivity.class,
                new Intent(app, CouseOrderActivity.class).putExtra("c_id", "3"));
        waitUntil(() -> texts(order).contains("小计：￥29.90"));
        // WeChat Pay is chosen before paying.
        click(order, R.id.tv_wechat_pay);
        click(order, R.id.tv_pay);
        // The first request recorded is the PayReq built from the server's order answer.
        PayReq req = (PayReq) waitForWechat(0);
        assertEquals("YOUR_WECHAT_APP_ID", req.appId);
        assertEquals("1900000109", req.partnerId);
        assertEquals("Sign=WXPay", req.packageValue);
        assertTrue(req.prepayId.startsWith("wx") && !req.sign.isEmpty());

        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancel shows its toast and leaves checkout open.
        wechatAnswers(cancelled);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());

        // A fresh PayResp has errCode 0, which is ERR_OK.
        wechatAnswers(new PayResp());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());

        // A later checkout is not closed by the payment that is over.
        CouseOrderActivity next = open(CouseOrderActivity.class,
                new Intent(app, CouseOrderActivity.class).putExtra("c_id", "4"));
        // Half a second for any late event to arrive.
        idle(500);
        assertFalse(next.isFinishing());
    }

    @Test
    public void buyVipPicksAPlanAndPays() throws Exception {
        login("13900000003");
        PlayActivity play = previewEnds("5");
        click(play, R.id.tv_vip);
        VipOrderActivity vip = follow(play, VipOrderActivity.class);
        RecyclerView plans = vip.findViewById(R.id.recycler_view);
        // Three plans are loaded and the user is not yet a member.
        waitUntil(() -> plans.getChildCount() == 3 && texts(vip).contains("未开通会员"));
        String shown = texts(vip);
        assertTrue(shown.contains("开通会员"));
        assertTrue(shown.contains("月卡会员") && shown.contains("季卡会员") && shown.contains("年卡会员"));
        assertTrue(shown.contains("原价￥360.00，立省￥192.0"));
        assertTrue(shown.contains("合计：￥19.90"));
        // The first plan starts selected, and its total is shown.
        assertTrue(plans.getChildAt(0).findViewById(R.id.re_select).isSelected());

        // Selecting the second plan moves the selection to it alone and updates the total.
        assertTrue(plans.getChildAt(1).findViewById(R.id.re_select).performClick());
        idle(100);
        assertTrue(texts(vip).contains("合计：￥49.90"));
        assertTrue(plans.getChildAt(1).findViewById(R.id.re_select).isSelected());
        assertFalse(plans.getChildAt(0).findViewById(R.id.re_select).isSelected());

        click(vip, R.id.tv_pay);
        String unpaid = waitForOrder(null);
        // The first attempt is cancelled by default, so the screen stays open and course 5 stays
        // locked.
        idle(500);
        assertFalse(vip.isFinishing());
        assertFalse(detail("5").isVip_play());

        PayTask.setNextResultForTest("9000");
        click(vip, R.id.tv_pay);
        waitUntil(vip::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // VIP orders are numbered with a VIP prefix.
        assertTrue(server.lastOrderNo().startsWith("VIP") && !server.lastOrderNo().equals(unpaid));
        assertTrue(server.markPaid(server.lastOrderNo()));
        assertTrue(detail("5").isVip_play());
        VipOrderActivity again = open(VipOrderActivity.class, new Intent(app, VipOrderActivity.class));
        waitUntil(() -> texts(again).contains("季卡会员（"));
    }

    @Test
    public void myOrdersFilterShowDetailsCancelAndDelete() throws Exception {
        login("13900000004");
        // Orders are created through NetBiz directly, not through the screens.
        call(new NetBiz().addcourseorder(new CouseOrderRequest("2", "2")));
        call(new NetBiz().addsetmealorder(new VipOrderRequest("1", "2")));
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent(app, MyOrderActivity.class));
        View all = page(orders, 0);
        View pending = page(orders, 1);
        // Both tabs have their first page before the keyword, which asks each tab again.
        waitUntil(() -> count(all) == 2 && count(pending) == 2);
        String shown = shown(all);
        assertTrue(shown.contains("睡前故事30讲") && shown.contains("月卡会员") && shown.contains("合计：19.90元"));
        TextView left = row(all, 0).findViewById(R.id.tv_count_time);
        String before = left.getText().toString();
        // The countdown shows 30:00, or 29 minutes with some seconds if a second has passed since
        // the order was made.
        assertTrue(before.matches("(30分00|29分\\d\\d)秒"));
        idle(60_000);
        // A minute of looper time moves the countdown down to 29 or 28 minutes.
        assertTrue(left.getText().toString().matches("(29|28)分\\d\\d秒") && !before.equals(left.getText().toString()));
        assertTrue(shown(row(all, 0)).contains("后订单取消"));

        ((EditText) orders.findViewById(R.id.et_search)).setText("月卡");
        waitUntil(() -> count(all) == 1 && shown(all).contains("月卡会员"));
        waitUntil(() -> count(pending) == 1);

        tap(row(all, 0), R.id.tv_2);
        String details = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The VIP order was created last, so it is the server's latest order number.
        assertTrue(details.contains("订单编号：" + server.lastOrderNo()) && details.contains("订单状态：待支付"));
        ShadowDialog.getLatestDialog().dismiss();

        // Cancelling asks first. The row then shows a cancelled state, and its first button turns
        // into delete.
        tap(row(all, 0), R.id.tv1);
        assertTrue(confirm().contains("你确定要取消该订单？"));
        waitUntil(() -> shown(all).contains("已取消"));
        assertEquals("删除订单", ((TextView) row(all, 0).findViewById(R.id.tv1)).getText().toString());

        // The unpaid tab still lists it until reloaded: paying it now is refused.
        tap(row(pending, 0), R.id.tv_3);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_pay);
        waitUntil(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));

        // A second of looper time before tapping the same row again.
        idle(1000);
        tap(row(all, 0), R.id.tv1);
        assertTrue(confirm().contains("你确定要删除该订单？"));
        waitUntil(() -> count(all) == 0 && shown(all).contains("暂无订单"));
        ((EditText) orders.findViewById(R.id.et_search)).setText("");
        waitUntil(() -> count(all) == 1 && shown(all).contains("睡前故事30讲"));
    }

    @Test
    public void payAnOpenOrderWithWechatThenAlipay() throws Exception {
        login("13900000005");
        // Placed directly, so its prepay id can be compared with what the app sends to WeChat.
        VipOrderBean placed = call(new NetBiz().addsetmealorder(new VipOrderRequest("2", "2")));
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent(app, MyOrderActivity.class));
        View pending = page(orders, 1);
        waitUntil(() -> count(pending) == 1);
        assertEquals("去支付", ((TextView) row(pending, 0).findViewById(R.id.tv_3)).getText().toString());

        tap(row(pending, 0), R.id.tv_3);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(sheet, R.id.tv_wechat_pay);
        tap(sheet, R.id.tv_pay);
        PayReq req = (PayReq) waitForWechat(0);
        // Paying from the list reuses the order's prepay id rather than making a new order.
        assertEquals(placed.getPay_data().getPrepayid(), req.prepayId);
        wechatAnswers(new PayResp());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // Cleared so the Alipay cancel below can be shown to produce no toast.
        ShadowToast.reset();
        idle(1000);
        tap(row(pending, 0), R.id.tv_3);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_pay);
        waitUntil(() -> ShadowLog.getLogsForTag("ali").stream().anyMatch(l -> l.msg.equals("用户中途取消")));
        // A cancel on this sheet is only logged, with no toast.
        assertEquals(0, ShadowToast.shownToastCount());
        PayTask.setNextResultForTest("9000");
        idle(1000);
        tap(row(pending, 0), R.id.tv_3);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_pay);
        waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));

        // Marked paid on the server, the order moves to the paid tab with a gift action.
        assertTrue(server.markPaid(server.lastOrderNo()));
        MyOrderActivity again = open(MyOrderActivity.class, new Intent(app, MyOrderActivity.class));
        View paid = page(again, 2);
        waitUntil(() -> shown(paid).contains("已支付"));
        assertTrue(shown(paid).contains("赠送视频"));
    }

    @Test
    public void giftACourseAfterVip() throws Exception {
        login("13900000006");
        // The VIP order is paid before my orders opens, so it starts in the paid tab.
        call(new NetBiz().addsetmealorder(new VipOrderRequest("1", "2")));
        assertTrue(server.markPaid(server.lastOrderNo()));
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent(app, MyOrderActivity.class));
        View paid = page(orders, 2);
        waitUntil(() -> shown(paid).contains("赠送视频"));
        tap(row(paid, 0), R.id.tv_3);
        // Send tapped before the course list has come: nothing to send yet.
        ActivityController<PaySuccessActivity> opening = Robolectric.buildActivity(PaySuccessActivity.class,
                shadowOf(orders).getNextStartedActivity()).create();
        opening.get().findViewById(R.id.tv_send).performClick();
        // Then brought fully up, which starts the course list load.
        PaySuccessActivity gift = opening.start().postCreate(null).resume().visible().get();
        RecyclerView courses = gift.findViewById(R.id.recycler_view);
        waitUntil(() -> courses.getChildCount() > 2 && texts(gift).contains("睡前故事30讲"));
        assertTrue(texts(gift).contains("开通会员"));
        // Tapping a course's picture selects it.
        tap(courses.getChildAt(1), R.id.iv_couse);
        assertTrue(courses.getChildAt(1).findViewById(R.id.iv_select).isSelected());

        click(gift, R.id.tv_send);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SendCouseDialog);
        // The friend option shares to a single chat. The title is the chosen course's, and the URL
        // is a gift page with a token.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_friend);
        SendMessageToWX.Req req = (SendMessageToWX.Req) waitForWechat(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(((TextView) courses.getChildAt(1).findViewById(R.id.tv_title)).getText().toString(), req.message.title);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl
                .matches("https://m.share-site.example/web-share/give.html\\?token=\\w+"));

        idle(1000);
        // A second send for the same order is refused by the server.
        click(gift, R.id.tv_send);
        waitUntil(() -> "该订单已赠送过课程".equals(ShadowToast.getTextOfLatestToast()));
        MyOrderActivity again = open(MyOrderActivity.class, new Intent(app, MyOrderActivity.class));
        View after = page(again, 2);
        waitUntil(() -> shown(after).contains("已赠送"));
    }

    private static View page(MyOrderActivity orders, int tab) {
        // The pager's adapter returns each tab's fragment, whose view holds its list.
        ViewPager pager = orders.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recycler_view);
    }

    /** The orders listed (the list also holds its load-more row). */
    private static int count(View page) {
        // Counts data, not child views, so the load-more row is never counted. For example, two
        // orders give 2.
        return ((BaseQuickAdapter<?, ?>) list(page).getAdapter()).getData().size();
    }

    private static View row(View page, int index) {
        // The index is among the rows laid out, not in the data.
        return list(page).getChildAt(index);
    }

    /** A tap; ButterKnife takes one tap a frame, so the frame is let run. */
    private static void tap(View parent, int id) {
        // performClick returns false when the view has no click listener, which fails the test.
        assertTrue(parent.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the latest confirm dialog with 确定 and returns its question. */
    private static String confirm() {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Read before the tap, since confirming can close the dialog.
        String question = shown(dialog);
        tap(dialog, R.id.btn_sign_positive);
        return question;
    }

    /**
     * Unlike texts(), empty TextViews add blank lines, and any view can be the root.
     */
    private static String shown(View view) {
        StringBuilder out = new StringBuilder();
        if (view.isShown() && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private <T> T call(Observable<T> request) {
        List<T> out = new ArrayList<>();
        // An error answer fails the test with the server's message.
        request.subscribe(new RxSubscriber<T>(app, false) {
            @Override
            protected void _onNext(T t) {
                out.add(t);
            }

            @Override
            protected void _onError(String message) {
                throw new AssertionError(message);
            }
        });
        // Takes the first value, waiting at most waitUntil's 15 seconds.
        waitUntil(() -> !out.isEmpty());
        return out.get(0);
    }

    private String waitForOrder(String before) {
        // With null, any order number will do. Otherwise the wait is for a number different from
        // the one given.
        waitUntil(() -> server.lastOrderNo() != null && !server.lastOrderNo().equals(before));
        return server.lastOrderNo();
    }

    private BaseReq waitForWechat(int index) {
        waitUntil(() -> {
            synchronized (wechat) {
                // Locked with the proxy's add.
                return wechat.size() > index;
            }
        });
        return wechat.get(index);
    }
}
