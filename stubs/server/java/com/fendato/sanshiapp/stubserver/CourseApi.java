// Stand-in for the app's backend (its own server can't be had): home page, courses, playback logs, course
// comments, collections, search, sharing and gifting.
package com.fendato.sanshiapp.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CourseApi {
    private CourseApi() {
    }

    static void register(Router r) {
        r.on("v1/index/courseclass", CourseApi::courseclass);
        r.on("v1/index/recommend", CourseApi::recommend);
        r.on("v1/course/getcourselist", CourseApi::getcourselist);
        r.on("v1/index/modulecourselist", CourseApi::modulecourselist);
        r.on("v1/course/courcedetail", CourseApi::courcedetail);
        r.on("v1/course/courseplaylog", CourseApi::courseplaylog);
        r.on("v1/course/coursecommentlist", CourseApi::coursecommentlist);
        r.on("v1/course/coursecommentadd", CourseApi::coursecommentadd);
        r.on("v1/course/coursecommentlike", CourseApi::coursecommentlike);
        r.on("v1/coursecollect/coursecollect", CourseApi::coursecollect);
        r.on("v1/search/searchbefore", CourseApi::searchbefore);
        r.on("v1/search/searchpost", CourseApi::searchpost);
        r.on("v1/search/searchclear", CourseApi::searchclear);
        r.on("v1/coursegive/getgivetokenbefore", CourseApi::getgivetokenbefore);
        r.on("v1/coursegive/getgivetokenurl", CourseApi::getgivetokenurl);
        r.on("v1/course/courseshare", CourseApi::courseshare);
    }

    static JsonObject needCourse(Ctx c) {
        JsonObject course = c.st.course(c.s("c_id"));
        if (course == null) {
            throw Ctx.fail("课程不存在");
        }
        return course;
    }

    static int commentCount(Store st, String cid) {
        return Store.where(st.courseComments, m -> cid.equals(Json.s(m, "c_id"))).size();
    }

    /** A course as the list beans read it (RecommendBean.ModuleListBean.CourseListBean). */
    static JsonObject item(Store st, JsonObject course) {
        JsonObject o = Json.pick(course, "c_id", "class_id", "c_title", "c_cover_pic", "c_short_desc", "c_price",
                "c_sell_count", "c_play_count_false", "c_collect_count");
        o.addProperty("c_comment_count", commentCount(st, Json.s(course, "c_id")));
        return o;
    }

    static List<JsonObject> items(Store st, List<JsonObject> courses) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject course : courses) {
            l.add(item(st, course));
        }
        return l;
    }

    static List<JsonObject> moduleCourses(Store st, JsonObject module) {
        List<JsonObject> l = new ArrayList<>();
        if (module.has("c_ids")) {
            for (JsonElement id : module.getAsJsonArray("c_ids")) {
                JsonObject course = st.course(id.getAsString());
                if (course != null) {
                    l.add(course);
                }
            }
        }
        return l;
    }

    /** The home tabs: 推荐 and 全部 (the app puts its own pages there), then one per class. */
    static Object courseclass(Ctx c) {
        List<JsonObject> l = new ArrayList<>(List.of(Json.obj("class_id", "0", "class_name", "推荐"),
                Json.obj("class_id", "-1", "class_name", "全部")));
        l.addAll(c.st.classes);
        return l;
    }

    static Object recommend(Ctx c) {
        JsonArray modules = new JsonArray();
        for (JsonObject m : c.st.modules) {
            List<JsonObject> courses = moduleCourses(c.st, m);
            JsonObject o = Json.pick(m, "mid", "m_title", "m_type", "c_display_type", "c_display_rule");
            o.add("course_list", Json.arr(items(c.st, courses.subList(0, Math.min(courses.size(), Json.i(m, "show", 4))))));
            o.add("banner_custom_list", m.has("banners") ? m.get("banners") : new JsonArray());
            modules.add(o);
        }
        String uid = c.uid();
        return Json.obj("banner_list", c.st.banners, "invit_pic", c.st.seed.get("invit_pic"), "module_list", modules,
                "course_class", c.st.classes, "is_information", uid != null && c.st.unreadNotices(uid) > 0 ? 1 : 0);
    }

    static Object getcourselist(Ctx c) {
        String classId = c.s("class_id");
        List<JsonObject> l = Json.empty(classId) || "null".equals(classId) ? c.st.courses
                : Store.where(c.st.courses, o -> classId.equals(Json.s(o, "class_id")));
        return Json.page(items(c.st, l), c.i("page", 0), Json.PAGE_SIZE);
    }

    static Object modulecourselist(Ctx c) {
        JsonObject m = Store.find(c.st.modules, "mid", c.s("mid"));
        if (m == null) {
            throw Ctx.fail("模块不存在");
        }
        return Json.page(items(c.st, moduleCourses(c.st, m)), c.i("page", 0), c.i("page_size", Json.PAGE_SIZE));
    }

    /** A course comment as CommentBean reads it. */
    static JsonObject commentBean(Store st, JsonObject m, String viewer) {
        JsonObject o = Json.pick(m, "cm_id", "c_id", "cm_starts", "cm_content", "cm_addtime", "cm_likescount");
        o.addProperty("cm_addtime_cn", Json.time(Json.l(m, "cm_addtime")));
        o.addProperty("is_like", viewer != null && st.marked("cml:" + Json.s(m, "cm_id") + ":" + viewer));
        return st.author(Json.s(m, "uid"), o);
    }

    static List<JsonObject> comments(Store st, String cid, String viewer) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : Store.newest(Store.where(st.courseComments, m -> cid.equals(Json.s(m, "c_id"))), "cm_addtime")) {
            l.add(commentBean(st, m, viewer));
        }
        return l;
    }

    static Object courcedetail(Ctx c) {
        JsonObject course = needCourse(c);
        JsonObject u = c.user();
        String cid = Json.s(course, "c_id");
        JsonObject d = Json.pick(course, "c_id", "class_id", "c_title", "c_cover_pic", "c_wide_cover_pic", "c_short_desc",
                "c_desc", "c_price", "c_sell_count", "c_play_count_false", "c_collect_count", "c_share_count",
                "c_share_pics", "share_msg", "preview_time");
        List<JsonObject> comments = comments(c.st, cid, c.uid());
        d.addProperty("comment_count", comments.size());
        d.add("comment_list", Json.arr(comments.subList(0, Math.min(3, comments.size()))));
        d.addProperty("h5_share_url", Json.s(c.st.seed, "h5_share_url").replace("{c_id}", cid));
        // Others of the same class first, then the rest.
        List<JsonObject> rec = Store.where(c.st.courses, o -> !cid.equals(Json.s(o, "c_id"))
                && Json.s(course, "class_id").equals(Json.s(o, "class_id")));
        rec.addAll(Store.where(c.st.courses, o -> !cid.equals(Json.s(o, "c_id")) && !rec.contains(o)));
        d.add("recommend_course_list", Json.page(items(c.st, rec), 0, 4));
        JsonArray videos = new JsonArray();
        for (JsonElement e : course.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            JsonObject info = Json.obj("playURL", Json.s(v, "url"), "duration", Json.d(v, "duration"), "definition", "HD");
            videos.add(Json.obj("v_id", Json.s(v, "v_id"), "v_mediatype", Json.s(v, "v_mediatype"),
                    "v_title", Json.s(v, "v_title"), "play_data", Json.obj("playInfo", Json.arr(List.of(info)))));
        }
        d.add("video_list", videos);
        d.addProperty("vip_play", c.st.canPlay(u, course));
        d.addProperty("is_collect", u != null && c.st.collection("course", cid, Json.s(u, "uid")) != null);
        return d;
    }

    /** The course a video id belongs to (the app sends the video id); a course id is taken as it is. */
    static JsonObject[] courseOfVideo(Store st, String id) {
        for (JsonObject course : st.courses) {
            for (JsonElement v : course.getAsJsonArray("videos")) {
                if (id != null && id.equals(Json.s(v.getAsJsonObject(), "v_id"))) {
                    return new JsonObject[]{course, v.getAsJsonObject()};
                }
            }
        }
        JsonObject course = st.course(id);
        return course == null ? null : new JsonObject[]{course, course.getAsJsonArray("videos").get(0).getAsJsonObject()};
    }

    static Object courseplaylog(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        JsonObject[] cv = courseOfVideo(c.st, c.s("v_id"));
        if (cv == null) {
            throw Ctx.fail("课程不存在");
        }
        String cid = Json.s(cv[0], "c_id");
        JsonObject log = null;
        for (JsonObject l : c.st.playLogs) {
            if (uid.equals(Json.s(l, "uid")) && cid.equals(Json.s(l, "c_id"))) {
                log = l;
            }
        }
        if (log == null) {
            log = c.st.add(c.st.playLogs, Json.obj("pl_id", c.st.id(), "uid", uid, "c_id", cid));
        }
        log.addProperty("v_id", Json.s(cv[1], "v_id"));
        log.addProperty("pl_lengthtime", Math.max(0, c.i("pl_lengthtime", 0)));
        log.addProperty("pl_addtime", Store.now());
        c.st.touch(log);
        if (c.st.mark("played:" + cid + ":" + uid, true)) {
            cv[0].addProperty("c_play_count_false", Json.i(cv[0], "c_play_count_false", 0) + 1);
        }
        return null;
    }

    static Object coursecommentlist(Ctx c) {
        JsonObject course = needCourse(c);
        return Json.page(comments(c.st, Json.s(course, "c_id"), c.uid()), c.i("page", 0), Json.PAGE_SIZE);
    }

    static Object coursecommentadd(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        JsonObject course = needCourse(c);
        String content = c.need("cm_content", "评论内容不能为空");
        int stars = Math.max(0, Math.min(5, c.i("cm_starts", 5)));
        JsonObject m = c.st.add(c.st.courseComments, Json.obj("cm_id", c.st.id(), "c_id", Json.s(course, "c_id"), "uid", uid,
                "cm_starts", String.valueOf(stars), "cm_content", content, "cm_addtime", Store.now(), "cm_likescount", 0));
        c.msg = "评论成功";
        return Json.obj("cm_id", Json.s(m, "cm_id"));
    }

    /** Status 1 likes/collects, 2 takes it back. */
    static boolean status(Ctx c) {
        int status = c.i("status", 0);
        if (status != 1 && status != 2) {
            throw Ctx.fail("参数错误");
        }
        return status == 1;
    }

    /** Adds delta to a counter when a like or collection really changed. */
    static void count(boolean changed, JsonObject counted, String counter, boolean on) {
        if (changed) {
            counted.addProperty(counter, Math.max(0, Json.i(counted, counter, 0) + (on ? 1 : -1)));
        }
    }

    static Object coursecommentlike(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        JsonObject m = Store.find(c.st.courseComments, "cm_id", c.s("cm_id"));
        if (m == null) {
            throw Ctx.fail("评论不存在");
        }
        boolean on = status(c);
        count(c.st.mark("cml:" + Json.s(m, "cm_id") + ":" + uid, on), m, "cm_likescount", on);
        c.msg = on ? "点赞成功" : "已取消点赞";
        return null;
    }

    static Object coursecollect(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        JsonObject course = needCourse(c);
        boolean on = status(c);
        count(c.st.collect("course", Json.s(course, "c_id"), uid, on), course, "c_collect_count", on);
        c.msg = on ? "收藏成功" : "已取消收藏";
        return null;
    }

    static Object searchbefore(Ctx c) {
        String uid = c.uid();
        List<JsonObject> hist = new ArrayList<>();
        for (String k : uid == null ? List.<String>of() : c.st.history.getOrDefault(uid, List.of())) {
            hist.add(Json.obj("key_name", k));
        }
        return Json.obj("hot_key", c.st.seed.get("hot_keys"), "history_key", hist);
    }

    static boolean has(JsonObject o, String key, String kw) {
        String v = Json.s(o, key);
        return v != null && v.toLowerCase().contains(kw);
    }

    /** A result section: {list:[...]} with the given keys, or null when nothing matched. */
    static JsonObject section(List<JsonObject> found, String... keys) {
        if (found.isEmpty()) {
            return null;
        }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : found) {
            l.add(Json.pick(o, keys));
        }
        return Json.obj("list", l);
    }

    static Object searchpost(Ctx c) {
        String keyword = c.need("keyword", "请输入搜索内容");
        String kw = keyword.toLowerCase();
        String uid = c.uid();
        if (uid != null) {
            List<String> h = c.st.history.computeIfAbsent(uid, k -> new ArrayList<>());
            h.removeIf(old -> keyword.startsWith(old) || old.equals(keyword));
            h.add(0, keyword);
            while (h.size() > 10) {
                h.remove(h.size() - 1);
            }
        }
        String[] courseKeys = {"c_id", "c_title", "c_cover_pic", "c_short_desc", "c_price"};
        List<JsonObject> hot = new ArrayList<>(c.st.courses);
        hot.sort((a, b) -> Integer.compare(Json.i(b, "c_play_count_false", 0), Json.i(a, "c_play_count_false", 0)));
        return Json.obj(
                "course", section(Store.where(c.st.courses, o -> has(o, "c_title", kw) || has(o, "c_short_desc", kw)), courseKeys),
                "function_menu", section(Store.where(c.st.menus, o -> has(o, "j_name", kw)), "j_id", "j_name"),
                "activity", section(Store.where(c.st.activities, o -> has(o, "act_title", kw)), "act_id", "act_title", "act_cover_img"),
                "mall_goods", section(Store.where(c.st.goods, o -> has(o, "goods_name", kw)), "goods_id", "goods_name", "goods_index"),
                "recommends", section(hot.subList(0, Math.min(4, hot.size())), courseKeys));
    }

    static Object searchclear(Ctx c) {
        c.st.history.remove(Json.s(c.needUser(), "uid"));
        c.msg = "已清空";
        return null;
    }

    /** Gifts a VIP user may still give this month under the plan's monthly allowance. */
    static int surplus(Store st, JsonObject u) {
        JsonObject meal = Store.find(st.meals, "setmeal_id", Json.s(u, "setmeal_id"));
        int times = meal == null ? 0 : Json.i(meal, "setmeal_give_month_times", 0);
        String month = Json.day(Store.now()).substring(0, 6);
        String uid = Json.s(u, "uid");
        int used = Store.where(st.gifts, g -> uid.equals(Json.s(g, "from_uid")) && "share".equals(Json.s(g, "source"))
                && Json.day(Json.l(g, "time")).startsWith(month)).size();
        return Math.max(0, times - used);
    }

    static JsonObject needVip(Ctx c) {
        JsonObject u = c.needUser();
        if (!c.st.isVip(u)) {
            throw Ctx.fail("开通会员后才可以赠送课程");
        }
        return u;
    }

    static Object getgivetokenbefore(Ctx c) {
        needCourse(c);
        JsonObject u = needVip(c);
        JsonObject meal = Store.find(c.st.meals, "setmeal_id", Json.s(u, "setmeal_id"));
        return Json.obj("surplus", surplus(c.st, u), "give_days", meal == null ? 0 : Json.i(meal, "setmeal_give_play_days", 0),
                "give_course_address", null);
    }

    /** Records a gift of the course and answers the link the receiver opens. */
    static String gift(Store st, String fromUid, String cid, int days, String source, String orderId) {
        String token = Store.random(16);
        st.add(st.gifts, Json.obj("token", token, "from_uid", fromUid, "c_id", cid, "days", days, "source", source,
                "so_id", orderId, "time", Store.now()));
        return Json.s(st.seed, "give_url").replace("{token}", token);
    }

    static Object getgivetokenurl(Ctx c) {
        JsonObject course = needCourse(c);
        JsonObject u = needVip(c);
        int left = surplus(c.st, u);
        if (left <= 0) {
            throw Ctx.fail("本月赠送次数已用完");
        }
        JsonObject meal = Store.find(c.st.meals, "setmeal_id", Json.s(u, "setmeal_id"));
        int days = c.i("day", 0) > 0 ? c.i("day", 0) : Json.i(meal, "setmeal_give_play_days", 1);
        String url = gift(c.st, Json.s(u, "uid"), Json.s(course, "c_id"), days, "share", null);
        return Json.obj("surplus", left - 1, "give_course_address", url);
    }

    static Object courseshare(Ctx c) {
        JsonObject course = needCourse(c);
        course.addProperty("c_share_count", Json.i(course, "c_share_count", 0) + 1);
        c.msg = "分享成功";
        return null;
    }
}
