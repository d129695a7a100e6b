// Stand-in for the app's backend (its own server can't be had): the personal centre: summary, settings,
// profile, my courses, collections, learning history, notifications, red dots, exchange codes, invites.
package com.fendato.sanshiapp.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class MineApi {
    private MineApi() {
    }

    static void register(Router r) {
        r.on("v1/usercenter/centerindex", MineApi::centerindex);
        r.on("v1/usercenteraccount/accountindex", MineApi::accountindex);
        r.on("v1/usercenter/profileget", MineApi::profileget);
        r.on("v1/usercenter/profileset", MineApi::profileset);
        r.on("v1/usercenter/memberscourselist", MineApi::memberscourselist);
        r.on("v1/coursecollect/coursecollectlist", MineApi::coursecollectlist);
        r.on("v1/usercenter/courseplaylog", MineApi::courseplaylog);
        r.on("v1/usercenter/courseplaylogclear", MineApi::courseplaylogclear);
        r.on("v1/notification/notificationlist", MineApi::notificationlist);
        r.on("v1/notification/notificationdel", MineApi::notificationdel);
        r.on("v1/common/reddotcount", MineApi::reddotcount);
        r.on("v1/coupon/couponget", MineApi::couponget);
        r.on("v1/invite/getinvitedata", MineApi::getinvitedata);
        r.on("v1/invite/getinviteposterpics", c -> c.st.posters);
    }

    static Object centerindex(Ctx c) {
        JsonObject u = c.needUser();
        String vip = "未开通会员";
        if (c.st.isVip(u)) {
            JsonObject meal = Store.find(c.st.meals, "setmeal_id", Json.s(u, "setmeal_id"));
            vip = (meal == null ? "会员" : Json.s(meal, "setmeal_name")) + "（" + Json.date(Json.l(u, "vip_expire")) + "到期）";
        }
        JsonObject o = Json.pick(u, "uid", "mobile", "nickname", "photo_img", "points");
        o.addProperty("setmeal_name", vip);
        o.addProperty("is_vip", c.st.isVip(u));
        o.addProperty("integral", Json.s(c.st.seed, "invite_points"));
        return o;
    }

    static Object accountindex(Ctx c) {
        JsonObject u = c.needUser();
        return Json.obj("mobile_bindstatus", !Json.empty(Json.s(u, "mobile")),
                "weichat_bindstatus", !Json.empty(Json.s(u, "openid")),
                "sanshibook_introduce", Json.s(c.st.seed, "introduce"), "tel", Json.s(c.st.seed, "tel"));
    }

    static Object profileget(Ctx c) {
        JsonObject u = c.needUser();
        JsonObject o = Json.pick(u, "nickname", "fullname", "photo_img", "district_detail", "height", "job", "hobby", "sex", "district");
        o.add("birth", Json.empty(Json.s(u, "birth")) ? null : u.get("birth"));
        String[] names = c.st.areaNames(Json.s(u, "district"));
        o.add("district_cn", names == null ? null : Json.arr(List.of(names[0], names[1], names[2])));
        return o;
    }

    /** Fields the form leaves null (not changed in this session) keep their saved value. */
    static Object profileset(Ctx c) {
        JsonObject u = c.needUser();
        String sex = c.s("sex");
        if (!Json.empty(sex) && !"1".equals(sex) && !"2".equals(sex)) {
            throw Ctx.fail("性别选择有误");
        }
        String birth = c.s("birth");
        if (!Json.empty(birth) && !birth.matches("\\d{8}")) {
            throw Ctx.fail("生日格式不正确");
        }
        String district = c.s("district");
        if (!Json.empty(district) && c.st.areaNames(district) == null) {
            throw Ctx.fail("所在地区不存在");
        }
        for (String k : new String[]{"photo_img", "nickname", "fullname", "district_detail", "job", "hobby", "sex", "birth",
                "height", "district"}) {
            String v = c.s(k);
            if (v != null) {
                u.addProperty(k, v.trim());
            }
        }
        c.msg = "提交成功";
        return null;
    }

    static Object memberscourselist(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        List<JsonObject> l = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonObject o : Store.newest(c.st.owned, "mc_addtime")) {
            String cid = Json.s(o, "c_id");
            if (uid.equals(Json.s(o, "uid")) && c.st.owns(uid, cid) && seen.add(cid)) {
                JsonObject item = Json.pick(c.st.course(cid), "c_id", "c_title", "c_cover_pic", "c_price");
                item.addProperty("mc_addtime_cn", Json.time(Json.l(o, "mc_addtime")));
                l.add(item);
            }
        }
        return Json.page(l, c.i("page", 0), c.i("page_size", Json.PAGE_SIZE));
    }

    static Object coursecollectlist(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject col : Store.newest(Store.where(c.st.collects, o -> "course".equals(Json.s(o, "kind"))
                && uid.equals(Json.s(o, "uid"))), "time")) {
            JsonObject item = CourseApi.item(c.st, c.st.course(Json.s(col, "id")));
            item.add("collect_id", col.get("collect_id"));
            item.addProperty("uid", uid);
            item.add("collect_time", col.get("time"));
            item.addProperty("collect_time_cn", Json.time(Json.l(col, "time")));
            l.add(item);
        }
        return Json.page(l, c.i("page", 0), c.i("page_size", Json.PAGE_SIZE));
    }

    /** Learning history, newest first; the first entry of each day group carries the group's label. */
    static Object courseplaylog(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        String today = Json.day(Store.now());
        String yesterday = Json.day(Store.now() - 86400);
        List<JsonObject> l = new ArrayList<>();
        String lastSign = null;
        for (JsonObject p : Store.newest(Store.where(c.st.playLogs, p -> uid.equals(Json.s(p, "uid"))), "pl_addtime")) {
            JsonObject[] cv = CourseApi.courseOfVideo(c.st, Json.s(p, "v_id"));
            String day = Json.day(Json.l(p, "pl_addtime"));
            String sign = day.equals(today) ? "today" : day.equals(yesterday) ? "yesterday" : "earlier";
            JsonObject o = Json.pick(p, "pl_id", "uid", "c_id", "pl_addtime", "pl_lengthtime");
            o.add("c_title", cv[0].get("c_title"));
            o.add("c_cover_pic", cv[0].get("c_cover_pic"));
            o.addProperty("pl_addday", day);
            o.addProperty("pl_addtime_cn", Json.time(Json.l(p, "pl_addtime")));
            o.addProperty("time_sign", sign);
            o.addProperty("time_sign_cn", sign.equals(lastSign) ? "" : "today".equals(sign) ? "今天" : "yesterday".equals(sign) ? "昨天" : "更早");
            int duration = (int) Json.d(cv[1], "duration");
            o.addProperty("v_duration", String.valueOf(duration));
            o.addProperty("surplus_lengthtime", String.valueOf(Math.max(0, duration - Json.i(p, "pl_lengthtime", 0))));
            lastSign = sign;
            l.add(o);
        }
        return Json.page(l, c.i("page", 0), c.i("page_size", Json.PAGE_SIZE));
    }

    static Object courseplaylogclear(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        c.st.playLogs.removeIf(p -> uid.equals(Json.s(p, "uid")));
        c.msg = "已清空";
        return null;
    }

    /** The page shows each notification as it was; the ones shown are read from now on. */
    static Object notificationlist(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        List<JsonObject> mine = Store.newest(Store.where(c.st.notices, n -> uid.equals(Json.s(n, "uid"))), "n_addtime");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : mine) {
            JsonObject o = n.deepCopy();
            o.remove("seq");
            o.addProperty("n_addtime_cn", Json.time(Json.l(n, "n_addtime")));
            l.add(o);
        }
        JsonObject page = Json.page(l, c.i("page", 0), Json.PAGE_SIZE);
        int from = Math.max(0, c.i("page", 0)) * Json.PAGE_SIZE;
        for (int k = from; k < Math.min(mine.size(), from + Json.PAGE_SIZE); k++) {
            mine.get(k).addProperty("n_is_read", "1");
        }
        return page;
    }

    static Object notificationdel(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        JsonObject n = Store.find(c.st.notices, "n_id", c.s("n_id"));
        if (n == null || !uid.equals(Json.s(n, "uid"))) {
            throw Ctx.fail("消息不存在");
        }
        c.st.notices.remove(n);
        c.msg = "删除成功";
        return null;
    }

    /** Activities and articles the user has not opened yet. */
    static Object reddotcount(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        int acts = Store.where(c.st.activities, a -> !c.st.marked("seenact:" + Json.s(a, "act_id") + ":" + uid)).size();
        int arts = Store.where(c.st.articles, a -> !c.st.marked("seenart:" + Json.s(a, "art_id") + ":" + uid)).size();
        return Json.obj("count", acts + arts, "activity_count", String.valueOf(acts), "article_count", String.valueOf(arts));
    }

    /** Redeems an exchange code (points, VIP days or a course), once per user. */
    static Object couponget(Ctx c) {
        JsonObject u = c.needUser();
        String uid = Json.s(u, "uid");
        String code = c.need("code", "请输入兑换码！");
        JsonObject cp = null;
        for (JsonObject o : c.st.coupons) {
            if (code.equalsIgnoreCase(Json.s(o, "code"))) {
                cp = o;
            }
        }
        if (cp == null) {
            throw Ctx.fail("兑换码不存在");
        }
        if (c.st.marked("coupon:" + Json.s(cp, "code") + ":" + uid)) {
            throw Ctx.fail("该兑换码已使用");
        }
        String value = Json.s(cp, "value");
        switch (Json.s(cp, "type")) {
            case "points":
                c.st.points(u, Integer.parseInt(value), "兑换码兑换");
                break;
            case "vip":
                OrderApi.extendVip(u, null, Integer.parseInt(value));
                break;
            default:
                if (c.st.owns(uid, value)) {
                    throw Ctx.fail("您已拥有该课程");
                }
                c.st.grant(uid, value, "coupon", 0);
        }
        c.st.mark("coupon:" + Json.s(cp, "code") + ":" + uid, true);
        c.st.notify(uid, "兑换成功", "您已成功兑换：" + Json.s(cp, "title"), "", "");
        c.msg = "兑换成功";
        return Json.obj("title", Json.s(cp, "title"));
    }

    static Object getinvitedata(Ctx c) {
        JsonObject u = c.needUser();
        return Json.obj("invite_address", Json.s(c.st.seed, "invite_url").replace("{code}", Json.s(u, "invite_code")));
    }
}
