// Stand-in for the app's backend (its own server can't be had): all state, in memory, seeded from seed.json.
package com.fendato.sanshiapp.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Store {
    static final SecureRandom RND = new SecureRandom();

    final JsonObject seed;
    // Catalogue from the seed (the counters in it change as users act).
    final List<JsonObject> classes, courses, banners, modules, activities, articleClasses, articles,
            mallBanners, goods, meals, coupons, posters, menus;
    final JsonArray areas;
    /** District aid -> {province, city, district} objects of the area tree. */
    final Map<String, JsonObject[]> districts = new HashMap<>();

    // What the app writes.
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> courseComments = new ArrayList<>();
    final List<JsonObject> clocks = new ArrayList<>();
    final List<JsonObject> clockComments = new ArrayList<>();
    final List<JsonObject> replies = new ArrayList<>();
    final List<JsonObject> joiners = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> mallOrders = new ArrayList<>();
    final List<JsonObject> addresses = new ArrayList<>();
    final List<JsonObject> notices = new ArrayList<>();
    final List<JsonObject> pointsLog = new ArrayList<>();
    final List<JsonObject> playLogs = new ArrayList<>();
    final List<JsonObject> cart = new ArrayList<>();
    final List<JsonObject> owned = new ArrayList<>();
    final List<JsonObject> gifts = new ArrayList<>();
    final List<JsonObject> changeTokens = new ArrayList<>();
    /** Collected courses and goods: {kind, id, uid, time}. */
    final List<JsonObject> collects = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    /** Phone as sent -> {code, time, uid, type}. */
    final Map<String, JsonObject> sms = new LinkedHashMap<>();
    String lastSmsCode;
    /** Likes, collections, views and used coupons as "kind:id:uid" keys. */
    final Set<String> marks = new HashSet<>();
    final Map<String, List<String>> history = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    String lastOrderNo;
    private long seq = 1000;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        classes = list("course_classes");
        courses = list("courses");
        banners = list("banners");
        modules = list("modules");
        activities = list("activities");
        articleClasses = list("article_classes");
        articles = list("articles");
        mallBanners = list("mall_banners");
        goods = list("goods");
        meals = list("meals");
        coupons = list("coupons");
        posters = list("invite_posters");
        menus = list("function_menu");
        areas = seed.getAsJsonArray("areas");
        for (JsonElement p : areas) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("l")) {
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("l")) {
                    districts.put(Json.s(d.getAsJsonObject(), "aid"),
                            new JsonObject[]{p.getAsJsonObject(), c.getAsJsonObject(), d.getAsJsonObject()});
                }
            }
        }
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    String id() {
        return String.valueOf(++seq);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String random(int hexChars) {
        StringBuilder b = new StringBuilder();
        while (b.length() < hexChars) {
            b.append(Integer.toHexString(RND.nextInt(16)));
        }
        return b.toString();
    }

    static JsonObject find(List<JsonObject> l, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : l) {
            if (value.equals(Json.s(o, key))) {
                return o;
            }
        }
        return null;
    }

    static List<JsonObject> where(List<JsonObject> l, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) {
            if (p.test(o)) {
                r.add(o);
            }
        }
        return r;
    }

    /** Newest first by the given time key. */
    static List<JsonObject> newest(List<JsonObject> l, String timeKey) {
        List<JsonObject> r = new ArrayList<>(l);
        r.sort((a, b) -> Long.compare(Json.l(b, timeKey), Json.l(a, timeKey)) != 0
                ? Long.compare(Json.l(b, timeKey), Json.l(a, timeKey))
                : Long.compare(Json.l(b, "seq"), Json.l(a, "seq")));
        return r;
    }

    /** Adds a record stamped with an insertion number (keeps the order of records made in the same second). */
    JsonObject add(List<JsonObject> l, JsonObject o) {
        o.addProperty("seq", ++seq);
        l.add(o);
        return o;
    }

    /** Moves a record to the newest place among records of the same second. */
    void touch(JsonObject o) {
        o.addProperty("seq", ++seq);
    }

    JsonObject course(String id) {
        return find(courses, "c_id", id);
    }

    JsonObject collection(String kind, String id, String uid) {
        for (JsonObject o : collects) {
            if (kind.equals(Json.s(o, "kind")) && id.equals(Json.s(o, "id")) && uid.equals(Json.s(o, "uid"))) {
                return o;
            }
        }
        return null;
    }

    /** Adds or removes a collection; answers whether it changed. */
    boolean collect(String kind, String id, String uid, boolean on) {
        JsonObject o = collection(kind, id, uid);
        if (on && o == null) {
            add(collects, Json.obj("collect_id", id(), "kind", kind, "id", id, "uid", uid, "time", now()));
            return true;
        }
        return !on && collects.remove(o);
    }

    /** Sets or clears a mark; answers whether it changed. */
    boolean mark(String key, boolean on) {
        return on ? marks.add(key) : marks.remove(key);
    }

    boolean marked(String key) {
        return marks.contains(key);
    }

    // ---- users ----

    JsonObject user(String uid) {
        return find(users, "uid", uid);
    }

    JsonObject userByToken(String token) {
        return Json.empty(token) ? null : user(tokens.get(token));
    }

    JsonObject newUser(String mobile, String openid, String nickname) {
        String uid = id();
        JsonObject u = Json.obj("uid", uid, "mobile", mobile == null ? "" : mobile, "openid", openid,
                "nickname", nickname == null ? "" : nickname, "photo_img", "", "fullname", "", "district_detail", "",
                "job", "", "hobby", "", "sex", "", "birth", null, "height", "", "district", "",
                "points", 0, "vip_expire", 0, "setmeal_id", "", "notify_uid", "n" + uid + random(8),
                "invite_code", random(8), "reg_time", now());
        users.add(u);
        points(u, Json.i(seed, "new_user_points", 1000), "新用户注册赠送");
        notify(uid, "欢迎加入", "注册成功，已赠送" + Json.i(seed, "new_user_points", 1000) + "积分，快去积分商城看看吧", "51", "");
        return u;
    }

    /** A fresh login token for the user. */
    String login(JsonObject u) {
        String t = random(32);
        tokens.put(t, Json.s(u, "uid"));
        return t;
    }

    /** The name shown for a user: the nickname, else "用户" and the last digits of the phone. */
    static String nick(JsonObject u) {
        if (u == null) {
            return "";
        }
        String n = Json.s(u, "nickname");
        if (!Json.empty(n)) {
            return n;
        }
        String m = Json.s(u, "mobile");
        return "用户" + (m == null ? "" : m.substring(Math.max(0, m.length() - 4)));
    }

    boolean isVip(JsonObject u) {
        return u != null && Json.l(u, "vip_expire") > now();
    }

    /** The user may play the course in full: it is free, the user is VIP, or owns it (bought, redeemed, given). */
    boolean canPlay(JsonObject u, JsonObject course) {
        if (Json.d(course, "c_price") <= 0) {
            return true;
        }
        return isVip(u) || (u != null && owns(Json.s(u, "uid"), Json.s(course, "c_id")));
    }

    boolean owns(String uid, String cid) {
        for (JsonObject o : owned) {
            if (uid.equals(Json.s(o, "uid")) && cid.equals(Json.s(o, "c_id"))
                    && (Json.l(o, "expire") == 0 || Json.l(o, "expire") > now())) {
                return true;
            }
        }
        return false;
    }

    void grant(String uid, String cid, String source, long expire) {
        add(owned, Json.obj("uid", uid, "c_id", cid, "source", source, "mc_addtime", now(), "expire", expire));
    }

    /** Changes the user's points and records the change for the points list. */
    void points(JsonObject u, int delta, String typeCn) {
        u.addProperty("points", Json.i(u, "points", 0) + delta);
        add(pointsLog, Json.obj("p_id", id(), "uid", Json.s(u, "uid"), "p_points", delta, "p_type_cn", typeCn,
                "p_addtime", now()));
    }

    void notify(String uid, String title, String content, String jumpType, String jumpValue) {
        add(notices, Json.obj("n_id", id(), "uid", uid, "n_notifyid", random(12), "n_title", title, "n_content", content,
                "n_jump_type", jumpType, "n_jump_value", jumpValue, "n_is_read", "0", "n_addtime", now()));
    }

    int unreadNotices(String uid) {
        return where(notices, n -> uid.equals(Json.s(n, "uid")) && "0".equals(Json.s(n, "n_is_read"))).size();
    }

    /** A user's author fields as the comment and clock-in beans read them. */
    JsonObject author(String uid, JsonObject into) {
        JsonObject u = user(uid);
        into.addProperty("uid", uid);
        into.addProperty("nickname", nick(u));
        into.addProperty("photo_img", u == null ? "" : Json.s(u, "photo_img"));
        return into;
    }

    /** "省_市_区" and the ids "p,c,d" for a district aid, or null when it is not a district of the tree. */
    String[] areaNames(String did) {
        JsonObject[] a = did == null ? null : districts.get(did);
        if (a == null) {
            return null;
        }
        return new String[]{Json.s(a[0], "cn"), Json.s(a[1], "cn"), Json.s(a[2], "cn"),
                Json.s(a[0], "aid") + "," + Json.s(a[1], "aid") + "," + Json.s(a[2], "aid")};
    }

    // ---- SMS ----

    /** Makes and keeps a code for the phone as it was sent, and prints it (standing in for the SMS gateway). */
    String makeSms(String phone, String type, String uid) {
        int digits = Json.i(seed, "sms_digits", 6);
        String code = String.valueOf((int) Math.pow(10, digits - 1) + RND.nextInt(9 * (int) Math.pow(10, digits - 1)));
        sms.put(phone, Json.obj("code", code, "time", now(), "uid", uid, "type", type));
        lastSmsCode = code;
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks (and on success uses up) a code kept for the phone; a code is good for 10 minutes. */
    boolean checkSms(String phone, String code) {
        JsonObject s = phone == null ? null : sms.get(phone);
        if (s == null || code == null || !code.trim().equals(Json.s(s, "code")) || now() - Json.l(s, "time") > 600) {
            return false;
        }
        sms.remove(phone);
        return true;
    }
}
