// Stand-in for the app's backend (its own server can't be had): articles by class and article details.
package com.fendato.sanshiapp.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ArticleApi {
    private ArticleApi() {
    }

    static void register(Router r) {
        r.on("v1/article/index", ArticleApi::index);
        r.on("v1/article/detail", ArticleApi::detail);
    }

    static JsonObject article(Store st, JsonObject a) {
        JsonObject o = Json.pick(a, "art_id", "class_id", "art_title", "art_short_desc", "art_cover_img", "art_input_date",
                "art_type", "art_desc", "art_jumpurl", "art_click_count");
        JsonObject cls = Store.find(st.articleClasses, "class_id", Json.s(a, "class_id"));
        String t = Json.s(a, "art_input_date");
        o.addProperty("art_addtime", t);
        o.addProperty("art_updatetime", t);
        o.addProperty("art_status", "1");
        o.addProperty("art_del", "0");
        o.addProperty("art_synchro_app", "1");
        o.addProperty("class_name", cls == null ? "" : Json.s(cls, "class_name"));
        o.addProperty("art_status_cn", "已发布");
        o.addProperty("art_addtime_cn", Json.time(Long.parseLong(t)));
        o.addProperty("art_updatetime_cn", Json.time(Long.parseLong(t)));
        o.addProperty("art_input_date_cn", Json.date(Long.parseLong(t)));
        return o;
    }

    /** class_id 0 means every class; the class list comes with every page. */
    static Object index(Ctx c) {
        String cls = String.valueOf(c.i("class_id", 0));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : Store.newest(c.st.articles, "art_input_date")) {
            if ("0".equals(cls) || cls.equals(Json.s(a, "class_id"))) {
                l.add(article(c.st, a));
            }
        }
        JsonObject page = Json.page(l, c.i("page", 0), c.i("page_size", Json.PAGE_SIZE));
        page.add("article_class_arr", Json.arr(c.st.articleClasses));
        return page;
    }

    static Object detail(Ctx c) {
        JsonObject a = Store.find(c.st.articles, "art_id", c.s("art_id"));
        if (a == null) {
            throw Ctx.fail("文章不存在");
        }
        a.addProperty("art_click_count", Json.i(a, "art_click_count", 0) + 1);
        String uid = c.uid();
        if (uid != null) {
            c.st.mark("seenart:" + Json.s(a, "art_id") + ":" + uid, true);
        }
        return article(c.st, a);
    }
}
