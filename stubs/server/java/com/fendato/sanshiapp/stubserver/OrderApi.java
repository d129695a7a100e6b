// Stand-in for the app's backend (its own server can't be had): VIP plans, course and VIP orders, their pay
// data, the order list and gifting a course after a VIP purchase. Orders start unpaid; only
// BackendServer.markPaid (a test's own call, standing in for the payment notice) pays them.
package com.fendato.sanshiapp.stubserver;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class OrderApi {
    /** An unpaid order is closed after this many seconds. */
    static final int PAY_WINDOW = 30 * 60;

    private OrderApi() {
    }

    static void register(Router r) {
        r.on("v1/common/setmeallist", c -> c.st.meals);
        r.on("v1/setmallorder/addsetmealorder", OrderApi::addsetmealorder);
        r.on("v1/setmallorder/addcourseorder", OrderApi::addcourseorder);
        r.on("v1/setmallorder/ordergetpaydata", OrderApi::ordergetpaydata);
        r.on("v1/usercenter/setmealorderlist", OrderApi::setmealorderlist);
        r.on("v1/usercenter/setmealordercancel", OrderApi::setmealordercancel);
        r.on("v1/usercenter/setmealorderdel", OrderApi::setmealorderdel);
        r.on("v1/coursegive/getgivetokenorder", OrderApi::getgivetokenorder);
    }

    /** Unpaid orders past their cancel time become closed ("4"). */
    static void expire(Store st) {
        for (JsonObject o : st.orders) {
            if ("1".equals(Json.s(o, "so_is_paid")) && Json.l(o, "cancel_time") < Store.now()) {
                o.addProperty("so_is_paid", "4");
            }
        }
    }

    static String payment(Ctx c) {
        String p = c.s("payment");
        if (Json.empty(p)) {
            return "2";
        }
        if (!"1".equals(p) && !"2".equals(p)) {
            throw Ctx.fail("请选择支付方式");
        }
        return p;
    }

    static JsonObject newOrder(Ctx c, JsonObject u, String type, String productId, String name, String pic,
                               String amount, String payAmount, String payment) {
        long now = Store.now();
        String sn = (type.equals("1") ? "VIP" : "KC") + Json.day(now) + c.st.id() + (100 + Store.RND.nextInt(900));
        JsonObject o = c.st.add(c.st.orders, Json.obj("so_id", c.st.id(), "so_sn", sn, "uid", Json.s(u, "uid"),
                "so_order_type", type, "product_id", productId, "product_name", name, "pic", pic,
                "so_amount", amount, "so_pay_amount", payAmount, "coupon_amount", 0, "coupon_id", 0, "payment", payment,
                "so_is_paid", "1", "so_addtime", now, "cancel_time", now + PAY_WINDOW, "so_paytime", 0,
                "so_description", name, "is_been_given", false, "deleted", false));
        c.st.lastOrderNo = sn;
        return o;
    }

    /** The order as CouseOrderBean / VipOrderBean read it, with fresh pay data. */
    static JsonObject orderBean(Store st, JsonObject o) {
        JsonObject b = Json.pick(o, "so_id", "so_sn", "uid", "so_order_type", "product_id", "product_name", "so_is_paid",
                "so_amount", "so_pay_amount", "coupon_amount", "coupon_id", "payment", "so_description", "so_addtime",
                "cancel_time");
        b.addProperty("payment_cn", "1".equals(Json.s(o, "payment")) ? "微信支付" : "支付宝支付");
        b.add("pay_data", payData(st, o));
        return b;
    }

    static String sha256(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** WeChat PayReq fields and the AliPay order string for the order, signed with the stand-in's key. */
    static JsonObject payData(Store st, JsonObject o) {
        JsonObject pay = st.seed.getAsJsonObject("pay");
        String key = Json.s(pay, "key");
        String sn = Json.s(o, "so_sn");
        Map<String, String> wx = new TreeMap<>();
        wx.put("appid", Json.s(pay, "wx_appid"));
        wx.put("partnerid", Json.s(pay, "wx_partnerid"));
        // The prepay id is made up here from the SHA-256 of the order number and the seed key,
        // unlike WeChat Pay, where it comes back from WeChat's own unified order call, so WeChat
        // has no record of this one.
        wx.put("prepayid", "wx" + sha256(sn + key).substring(0, 30));
        wx.put("noncestr", Store.random(32));
        wx.put("timestamp", String.valueOf(Store.now()));
        wx.put("package", "Sign=WXPay");
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : wx.entrySet()) {
            signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        // The WeChat sign is a plain SHA-256 of the sorted fields plus the key, unlike WeChat
        // Pay's signing, which uses MD5 or HMAC-SHA256 over that string, so a real WeChat client
        // would reject this PayReq.
        String sign = sha256(signed + "key=" + key).toUpperCase();
        String biz = Json.GSON.toJson(Json.obj("out_trade_no", sn, "total_amount", Json.s(o, "so_pay_amount"),
                "subject", Json.s(o, "product_name"), "product_code", "QUICK_MSECURITY_PAY", "timeout_express", "30m"));
        String ts = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(Json.ZONE).format(Instant.now());
        String ali = "app_id=" + Json.s(pay, "alipay_appid") + "&biz_content=" + enc(biz) + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + enc(ts) + "&version=1.0";
        // This sign is Base64 of a SHA-256 hex digest of the string plus the seed key, unlike
        // Alipay, where sign_type=RSA2 means an RSA signature with SHA-256 made with the
        // merchant's private key, so Alipay would refuse this order string.
        ali += "&sign=" + enc(Base64.getEncoder().encodeToString(sha256(ali + key).getBytes(StandardCharsets.UTF_8)));
        JsonObject d = Json.obj("alipay_body", ali, "sign", sign);
        for (Map.Entry<String, String> e : wx.entrySet()) {
            d.addProperty(e.getKey(), e.getValue());
        }
        d.addProperty("packageX", wx.get("package"));
        return d;
    }

    static Object addsetmealorder(Ctx c) {
        JsonObject u = c.needUser();
        JsonObject meal = Store.find(c.st.meals, "setmeal_id", c.s("setmeal_id"));
        if (meal == null) {
            throw Ctx.fail("请选择会员套餐");
        }
        JsonObject o = newOrder(c, u, "1", Json.s(meal, "setmeal_id"), Json.s(meal, "setmeal_name"), "",
                Json.s(meal, "setmeal_expense"), Json.s(meal, "setmeal_expense"), payment(c));
        c.msg = "下单成功";
        return orderBean(c.st, o);
    }

    static Object addcourseorder(Ctx c) {
        JsonObject u = c.needUser();
        JsonObject course = CourseApi.needCourse(c);
        if (Json.d(course, "c_price") <= 0) {
            throw Ctx.fail("免费课程无需购买");
        }
        if (c.st.owns(Json.s(u, "uid"), Json.s(course, "c_id"))) {
            throw Ctx.fail("您已购买过该课程");
        }
        JsonObject o = newOrder(c, u, "2", Json.s(course, "c_id"), Json.s(course, "c_title"), Json.s(course, "c_cover_pic"),
                Json.s(course, "c_price"), Json.s(course, "c_price"), payment(c));
        c.msg = "下单成功";
        return orderBean(c.st, o);
    }

    /** The user's order (not deleted), or the refusal. */
    static JsonObject ownOrder(Ctx c, JsonObject u) {
        expire(c.st);
        JsonObject o = Store.find(c.st.orders, "so_id", c.s("so_id"));
        if (o == null || !Json.s(u, "uid").equals(Json.s(o, "uid")) || o.get("deleted").getAsBoolean()) {
            throw Ctx.fail("订单不存在");
        }
        return o;
    }

    static Object ordergetpaydata(Ctx c) {
        JsonObject o = ownOrder(c, c.needUser());
        String paid = Json.s(o, "so_is_paid");
        if ("2".equals(paid)) {
            throw Ctx.fail("订单已支付");
        }
        if (!"1".equals(paid)) {
            throw Ctx.fail("订单已取消");
        }
        o.addProperty("payment", payment(c));
        return orderBean(c.st, o);
    }

    static final String[] PAID_CN = {"", "待支付", "已支付", "已取消", "已关闭"};

    static Object setmealorderlist(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        expire(c.st);
        int over = c.i("overstatus", 0);
        String kw = c.s("keyword");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : Store.newest(c.st.orders, "so_addtime")) {
            int paid = Json.i(o, "so_is_paid", 1);
            if (!uid.equals(Json.s(o, "uid")) || o.get("deleted").getAsBoolean()
                    || (over == 1 && paid != 1) || (over == 2 && paid != 2) || (over >= 3 && paid < 3)
                    || (!Json.empty(kw) && !Json.s(o, "so_sn").contains(kw) && !Json.s(o, "product_name").contains(kw))) {
                continue;
            }
            JsonObject b = Json.pick(o, "so_id", "so_order_type", "so_sn", "so_is_paid", "so_amount", "so_pay_amount",
                    "payment", "so_addtime", "product_name", "pic", "is_been_given", "cancel_time");
            b.addProperty("payment_cn", "1".equals(Json.s(o, "payment")) ? "微信支付" : "支付宝支付");
            b.addProperty("so_addtime_cn", Json.time(Json.l(o, "so_addtime")));
            b.addProperty("so_paytime_cn", Json.l(o, "so_paytime") > 0 ? Json.time(Json.l(o, "so_paytime")) : "");
            b.addProperty("so_is_paid_cn", PAID_CN[paid]);
            b.addProperty("so_order_type_cn", "1".equals(Json.s(o, "so_order_type")) ? "会员" : "课程");
            l.add(b);
        }
        return Json.page(l, c.i("page", 0), c.i("page_size", Json.PAGE_SIZE));
    }

    static Object setmealordercancel(Ctx c) {
        JsonObject o = ownOrder(c, c.needUser());
        if (!"1".equals(Json.s(o, "so_is_paid"))) {
            throw Ctx.fail("该订单无法取消");
        }
        o.addProperty("so_is_paid", "3");
        c.msg = "订单已取消";
        return null;
    }

    static Object setmealorderdel(Ctx c) {
        JsonObject o = ownOrder(c, c.needUser());
        if (Json.i(o, "so_is_paid", 1) < 3) {
            throw Ctx.fail("只能删除已取消的订单");
        }
        o.addProperty("deleted", true);
        c.msg = "删除成功";
        return null;
    }

    static Object getgivetokenorder(Ctx c) {
        JsonObject u = c.needUser();
        JsonObject o = ownOrder(c, u);
        if (!"1".equals(Json.s(o, "so_order_type")) || !"2".equals(Json.s(o, "so_is_paid"))) {
            throw Ctx.fail("只有已支付的会员订单可以赠送课程");
        }
        if (o.get("is_been_given").getAsBoolean()) {
            throw Ctx.fail("该订单已赠送过课程");
        }
        JsonObject course = CourseApi.needCourse(c);
        JsonObject meal = Store.find(c.st.meals, "setmeal_id", Json.s(o, "product_id"));
        String url = CourseApi.gift(c.st, Json.s(u, "uid"), Json.s(course, "c_id"),
                meal == null ? 7 : Json.i(meal, "setmeal_give_play_days", 7), "order", Json.s(o, "so_id"));
        o.addProperty("is_been_given", true);
        return Json.obj("give_course_address", url);
    }

    /** Pays an unpaid order by so_sn or so_id: VIP time or course access follows. */
    static boolean pay(Store st, String orderNo) {
        expire(st);
        JsonObject o = Store.find(st.orders, "so_sn", orderNo);
        if (o == null) {
            o = Store.find(st.orders, "so_id", orderNo);
        }
        if (o == null || !"1".equals(Json.s(o, "so_is_paid"))) {
            return false;
        }
        long now = Store.now();
        o.addProperty("so_is_paid", "2");
        o.addProperty("so_paytime", now);
        JsonObject u = st.user(Json.s(o, "uid"));
        if ("1".equals(Json.s(o, "so_order_type"))) {
            JsonObject meal = Store.find(st.meals, "setmeal_id", Json.s(o, "product_id"));
            extendVip(u, meal, Json.i(meal, "setmeal_days", 0));
            st.notify(Json.s(u, "uid"), "会员开通成功", "您已成功开通" + Json.s(meal, "setmeal_name") + "，有效期至"
                    + Json.date(Json.l(u, "vip_expire")), "62", "");
        } else {
            JsonObject course = st.course(Json.s(o, "product_id"));
            st.grant(Json.s(u, "uid"), Json.s(course, "c_id"), "order", 0);
            course.addProperty("c_sell_count", Json.i(course, "c_sell_count", 0) + 1);
            st.notify(Json.s(u, "uid"), "课程购买成功", "您已成功购买课程《" + Json.s(course, "c_title") + "》", "2",
                    Json.s(course, "c_id"));
        }
        return true;
    }

    /** Adds days of VIP from today or from the current end, whichever is later. */
    static void extendVip(JsonObject u, JsonObject meal, int days) {
        long from = Math.max(Store.now(), Json.l(u, "vip_expire"));
        u.addProperty("vip_expire", from + days * 86400L);
        if (meal != null) {
            u.addProperty("setmeal_id", Json.s(meal, "setmeal_id"));
        }
    }
}
