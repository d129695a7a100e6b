// Stand-in for the app's backend (its own server can't be had): activities, sign-ups, clock-ins, their
// likes, comments and replies, and the user's own clock-ins.
package com.fendato.sanshiapp.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class CommunityApi {
    private CommunityApi() {
    }

    static void register(Router r) {
        r.on("v1/activity/activityindex", CommunityApi::activityindex);
        r.on("v1/activity/activityclockedlist", CommunityApi::activityclockedlist);
        r.on("v1/activityclocked/activityclockedlikesave", CommunityApi::activityclockedlikesave);
        r.on("v1/activity/activitylist", CommunityApi::activitylist);
        r.on("v1/activity/activitydetail", CommunityApi::activitydetail);
        r.on("v1/activity/activityjoineradd", CommunityApi::activityjoineradd);
        r.on("v1/activity/activitydetailcheckedlist", CommunityApi::activitydetailcheckedlist);
        r.on("v1/activity/activitydetailjoinerlist", CommunityApi::activitydetailjoinerlist);
        r.on("v1/activity/activityclockedadd", CommunityApi::activityclockedadd);
        r.on("v1/activityclocked/activityclockedcommentslist", CommunityApi::commentslist);
        r.on("v1/activityclocked/activityclockedcommentslikesave", CommunityApi::commentslikesave);
        r.on("v1/activityclocked/activityclockedcommentssave", CommunityApi::commentssave);
        r.on("v1/activityclocked/activityclockedcommentsreplylist", CommunityApi::replylist);
        r.on("v1/activityclocked/activityclockedcommentsreplylikessave", CommunityApi::replylikessave);
        r.on("v1/activityclocked/activityclockedcommentsreplysave", CommunityApi::replysave);
        r.on("v1/usercenter/myactivityclockedlist", CommunityApi::myclockedlist);
        r.on("v1/usercenter/myactivityclockeddetail", CommunityApi::myclockeddetail);
        r.on("v1/usercenter/myactivityclockedupdate", CommunityApi::myclockedupdate);
        r.on("v1/usercenter/myactivityclockeddel", CommunityApi::myclockeddel);
    }

    static JsonObject needActivity(Ctx c) {
        JsonObject a = Store.find(c.st.activities, "act_id", c.s("act_id"));
        if (a == null) {
            throw Ctx.fail("活动不存在");
        }
        return a;
    }

    /** An activity as the community and list beans read it (pictures as a list). */
    static JsonObject activity(JsonObject a) {
        JsonObject o = Json.pick(a, "act_id", "act_title", "act_short_desc", "act_cover_img", "act_top_cover_img", "act_desc",
                "act_status", "act_del", "act_joincount", "act_likescount", "act_addtime", "act_imgs");
        o.addProperty("act_updatetime", Json.s(a, "act_addtime"));
        o.addProperty("act_addtime_cn", Json.time(Json.l(a, "act_addtime")));
        o.addProperty("act_updatetime_cn", Json.time(Json.l(a, "act_addtime")));
        return o;
    }

    static List<JsonObject> activities(List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject a : l) {
            r.add(activity(a));
        }
        return r;
    }

    /** A clock-in as CommunityBean.ActivityClockedListBean reads it. */
    static JsonObject clock(Store st, JsonObject k, String viewer) {
        JsonObject o = Json.pick(k, "clocked_id", "act_id", "clocked_content", "clocked_imgs", "clocked_daytime",
                "clocked_addtime", "clocked_likescount");
        JsonObject a = Store.find(st.activities, "act_id", Json.s(k, "act_id"));
        String id = Json.s(k, "clocked_id");
        o.addProperty("act_title", a == null ? "" : Json.s(a, "act_title"));
        o.addProperty("clocked_addtime_cn", Json.time(Json.l(k, "clocked_addtime")));
        o.addProperty("clocked_hottime", Json.s(k, "clocked_addtime"));
        o.addProperty("clocked_commentcount", String.valueOf(Store.where(st.clockComments, m -> id.equals(Json.s(m, "clocked_id"))).size()));
        o.addProperty("is_like", viewer != null && st.marked("ckl:" + id + ":" + viewer));
        return st.author(Json.s(k, "uid"), o);
    }

    static JsonObject clocks(Ctx c, List<JsonObject> l, int pageSize) {
        List<JsonObject> r = new ArrayList<>();
        String viewer = c.uid();
        for (JsonObject k : Store.newest(l, "clocked_addtime")) {
            r.add(clock(c.st, k, viewer));
        }
        return Json.page(r, c.i("page", 0), pageSize);
    }

    static Object activityindex(Ctx c) {
        JsonObject top = c.st.activities.get(0);
        for (JsonObject a : c.st.activities) {
            if (a.has("act_top") && a.get("act_top").getAsBoolean()) {
                top = a;
            }
        }
        List<JsonObject> open = Store.where(c.st.activities, a -> "1".equals(Json.s(a, "act_status")));
        JsonObject latest = clocks(c, c.st.clocks, 3);
        return Json.obj("top_cover_img", activity(top), "avtivity_list", activities(open),
                "activity_clocked_list", latest.get("list"));
    }

    static Object activityclockedlist(Ctx c) {
        return clocks(c, c.st.clocks, c.i("page_size", Json.PAGE_SIZE));
    }

    static JsonObject needClock(Ctx c) {
        JsonObject k = Store.find(c.st.clocks, "clocked_id", c.s("clocked_id"));
        if (k == null) {
            throw Ctx.fail("打卡不存在");
        }
        return k;
    }

    static Object activityclockedlikesave(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        JsonObject k = needClock(c);
        boolean on = CourseApi.status(c);
        CourseApi.count(c.st.mark("ckl:" + Json.s(k, "clocked_id") + ":" + uid, on), k, "clocked_likescount", on);
        c.msg = on ? "点赞成功" : "已取消点赞";
        return null;
    }

    static Object activitylist(Ctx c) {
        List<JsonObject> l = new ArrayList<>(c.st.activities);
        String sort = c.s("sort");
        if ("1".equals(sort)) {
            l.sort((a, b) -> Integer.compare(Json.i(b, "act_joincount", 0), Json.i(a, "act_joincount", 0)));
        } else if ("2".equals(sort)) {
            l.sort((a, b) -> Long.compare(Json.l(b, "act_addtime"), Json.l(a, "act_addtime")));
        }
        return Json.page(activities(l), c.i("page", 0), Json.PAGE_SIZE);
    }

    static JsonObject joiner(Store st, String actId, String uid) {
        for (JsonObject j : st.joiners) {
            if (actId.equals(Json.s(j, "act_id")) && uid.equals(Json.s(j, "uid"))) {
                return j;
            }
        }
        return null;
    }

    static Object activitydetail(Ctx c) {
        JsonObject a = needActivity(c);
        String uid = c.uid();
        String id = Json.s(a, "act_id");
        if (uid != null) {
            c.st.mark("seenact:" + id + ":" + uid, true);
        }
        JsonObject d = activity(a);
        List<String> imgs = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("act_imgs")) {
            imgs.add(e.getAsString());
        }
        d.addProperty("act_imgs", String.join(",", imgs));
        d.addProperty("is_join", uid != null && joiner(c.st, id, uid) != null);
        return d;
    }

    static Object activityjoineradd(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        JsonObject a = needActivity(c);
        if (!"1".equals(Json.s(a, "act_status"))) {
            throw Ctx.fail("活动已结束");
        }
        if (joiner(c.st, Json.s(a, "act_id"), uid) != null) {
            throw Ctx.fail("您已报名该活动");
        }
        c.st.add(c.st.joiners, Json.obj("jo_id", c.st.id(), "act_id", Json.s(a, "act_id"), "uid", uid, "jo_addtime", Store.now()));
        a.addProperty("act_joincount", Json.i(a, "act_joincount", 0) + 1);
        c.msg = "报名成功";
        return null;
    }

    static Object activitydetailcheckedlist(Ctx c) {
        String id = Json.s(needActivity(c), "act_id");
        return clocks(c, Store.where(c.st.clocks, k -> id.equals(Json.s(k, "act_id"))), c.i("page_size", Json.PAGE_SIZE));
    }

    /** Days the user clocked in for the activity. */
    static int clockedDays(Store st, String actId, String uid) {
        Set<String> days = new HashSet<>();
        for (JsonObject k : st.clocks) {
            if (actId.equals(Json.s(k, "act_id")) && uid.equals(Json.s(k, "uid"))) {
                days.add(Json.s(k, "clocked_daytime"));
            }
        }
        return days.size();
    }

    static Object activitydetailjoinerlist(Ctx c) {
        String id = Json.s(needActivity(c), "act_id");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject j : Store.where(c.st.joiners, j -> id.equals(Json.s(j, "act_id")))) {
            JsonObject o = Json.pick(j, "jo_id", "act_id", "jo_addtime");
            o.addProperty("jo_addtime_cn", Json.time(Json.l(j, "jo_addtime")));
            o.addProperty("jo_clockedcount", String.valueOf(clockedDays(c.st, id, Json.s(j, "uid"))));
            l.add(c.st.author(Json.s(j, "uid"), o));
        }
        l.sort((a, b) -> Integer.compare(Json.i(b, "jo_clockedcount", 0), Json.i(a, "jo_clockedcount", 0)));
        return Json.page(l, c.i("page", 0), c.i("page_size", Json.PAGE_SIZE));
    }

    static Object activityclockedadd(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        c.need("act_id", "请选择打卡活动");
        JsonObject a = needActivity(c);
        String content = c.need("clocked_content", "请输入打卡文字内容！");
        if (joiner(c.st, Json.s(a, "act_id"), uid) == null) {
            throw Ctx.fail("您还没有报名该活动，请先报名");
        }
        long now = Store.now();
        String imgs = c.s("clocked_imgs");
        JsonObject k = c.st.add(c.st.clocks, Json.obj("clocked_id", c.st.id(), "act_id", Json.s(a, "act_id"), "uid", uid,
                "clocked_content", content, "clocked_imgs", imgs == null ? "" : imgs, "clocked_daytime", Json.day(now),
                "clocked_addtime", now, "clocked_likescount", 0));
        c.msg = "打卡成功";
        return Json.obj("clocked_id", Json.s(k, "clocked_id"));
    }

    /** A reply as the reply beans read it. */
    static JsonObject reply(Store st, JsonObject p, String viewer) {
        JsonObject o = Json.pick(p, "reply_id", "comments_id", "reply_content", "reply_likescount", "reply_addtime", "to_uid");
        o.addProperty("reply_addtime_cn", Json.time(Json.l(p, "reply_addtime")));
        JsonObject to = st.user(Json.s(p, "to_uid"));
        o.add("to_nickname", to == null ? null : Json.tree(Store.nick(to)));
        o.add("to_photo_img", to == null ? null : to.get("photo_img"));
        o.addProperty("is_like", viewer != null && st.marked("rpl:" + Json.s(p, "reply_id") + ":" + viewer) ? 1 : 0);
        return st.author(Json.s(p, "uid"), o);
    }

    static List<JsonObject> replies(Store st, String commentId, String viewer) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : Store.where(st.replies, p -> commentId.equals(Json.s(p, "comments_id")))) {
            l.add(reply(st, p, viewer));
        }
        return l;
    }

    static Object commentslist(Ctx c) {
        String id = Json.s(needClock(c), "clocked_id");
        String viewer = c.uid();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : Store.newest(Store.where(c.st.clockComments, m -> id.equals(Json.s(m, "clocked_id"))), "comments_addtime")) {
            JsonObject o = Json.pick(m, "comments_id", "clocked_id", "comments_content", "comments_likescount", "comments_addtime");
            o.addProperty("comments_addtime_cn", Json.time(Json.l(m, "comments_addtime")));
            o.addProperty("is_like", viewer != null && c.st.marked("cml2:" + Json.s(m, "comments_id") + ":" + viewer) ? 1 : 0);
            List<JsonObject> rs = replies(c.st, Json.s(m, "comments_id"), viewer);
            o.addProperty("comments_replycount", rs.size());
            o.add("reply_list", Json.arr(rs.subList(0, Math.min(3, rs.size()))));
            l.add(c.st.author(Json.s(m, "uid"), o));
        }
        return Json.page(l, c.i("page", 0), Json.PAGE_SIZE);
    }

    static JsonObject needComment(Ctx c) {
        JsonObject m = Store.find(c.st.clockComments, "comments_id", c.s("comments_id"));
        if (m == null) {
            throw Ctx.fail("评论不存在");
        }
        return m;
    }

    static Object commentslikesave(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        JsonObject m = needComment(c);
        boolean on = CourseApi.status(c);
        CourseApi.count(c.st.mark("cml2:" + Json.s(m, "comments_id") + ":" + uid, on), m, "comments_likescount", on);
        c.msg = on ? "点赞成功" : "已取消点赞";
        return null;
    }

    static Object commentssave(Ctx c) {
        JsonObject u = c.needUser();
        String uid = Json.s(u, "uid");
        JsonObject k = needClock(c);
        String content = c.need("comments_content", "评论内容不能为空");
        JsonObject m = c.st.add(c.st.clockComments, Json.obj("comments_id", c.st.id(), "clocked_id", Json.s(k, "clocked_id"),
                "uid", uid, "comments_content", content, "comments_likescount", 0, "comments_addtime", Store.now()));
        if (!uid.equals(Json.s(k, "uid"))) {
            c.st.notify(Json.s(k, "uid"), "收到新评论", Store.nick(u) + "评论了你的打卡", "5", Json.s(k, "clocked_id"));
        }
        c.msg = "评论成功";
        return Json.obj("comments_id", Json.s(m, "comments_id"));
    }

    static Object replylist(Ctx c) {
        JsonObject m = needComment(c);
        return Json.page(replies(c.st, Json.s(m, "comments_id"), c.uid()), c.i("page", 0), Json.PAGE_SIZE);
    }

    static Object replylikessave(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        JsonObject p = Store.find(c.st.replies, "reply_id", c.s("reply_id"));
        if (p == null) {
            throw Ctx.fail("回复不存在");
        }
        boolean on = CourseApi.status(c);
        CourseApi.count(c.st.mark("rpl:" + Json.s(p, "reply_id") + ":" + uid, on), p, "reply_likescount", on);
        c.msg = on ? "点赞成功" : "已取消点赞";
        return null;
    }

    static Object replysave(Ctx c) {
        JsonObject u = c.needUser();
        String uid = Json.s(u, "uid");
        JsonObject m = needComment(c);
        String content = c.need("reply_content", "回复内容不能为空");
        String to = c.s("to_uid");
        if (!Json.empty(to) && c.st.user(to) == null) {
            throw Ctx.fail("回复的用户不存在");
        }
        JsonObject p = c.st.add(c.st.replies, Json.obj("reply_id", c.st.id(), "comments_id", Json.s(m, "comments_id"), "uid", uid,
                "reply_content", content, "to_uid", Json.empty(to) ? null : to, "reply_likescount", 0, "reply_addtime", Store.now()));
        Set<String> told = new HashSet<>();
        for (String who : new String[]{Json.s(m, "uid"), Json.empty(to) ? null : to}) {
            if (who != null && !who.equals(uid) && told.add(who)) {
                c.st.notify(who, "收到新回复", Store.nick(u) + "回复了你的评论", "5", Json.s(m, "clocked_id"));
            }
        }
        c.msg = "回复成功";
        return Json.obj("reply_id", Json.s(p, "reply_id"));
    }

    static Object myclockedlist(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        return clocks(c, Store.where(c.st.clocks, k -> uid.equals(Json.s(k, "uid"))), c.i("page_size", Json.PAGE_SIZE));
    }

    static JsonObject myClock(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        JsonObject k = needClock(c);
        if (!uid.equals(Json.s(k, "uid"))) {
            throw Ctx.fail("打卡不存在");
        }
        return k;
    }

    static Object myclockeddetail(Ctx c) {
        return Json.pick(myClock(c), "clocked_id", "clocked_content", "clocked_imgs");
    }

    static Object myclockedupdate(Ctx c) {
        JsonObject k = myClock(c);
        String content = c.need("clocked_content", "请输入打卡文字内容！");
        String imgs = c.s("clocked_imgs");
        k.addProperty("clocked_content", content);
        k.addProperty("clocked_imgs", imgs == null ? "" : imgs);
        c.msg = "修改成功";
        return null;
    }

    static Object myclockeddel(Ctx c) {
        JsonObject k = myClock(c);
        String id = Json.s(k, "clocked_id");
        c.st.clocks.remove(k);
        for (JsonObject m : Store.where(c.st.clockComments, m -> id.equals(Json.s(m, "clocked_id")))) {
            c.st.clockComments.remove(m);
            c.st.replies.removeIf(p -> Json.s(m, "comments_id").equals(Json.s(p, "comments_id")));
        }
        c.msg = "删除成功";
        return null;
    }
}
