// Stand-in for the app's backend (its own server can't be had): the points mall: goods, cart, exchange
// orders, points records, collected goods, shipping addresses and the area tree.
package com.fendato.sanshiapp.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MallApi {
    private MallApi() {
    }

    static void register(Router r) {
        r.on("v1/mallgoods/index", MallApi::index);
        r.on("v1/mallgoods/mallgoodslist", c -> Json.page(goodsItems(c.st.goods), c.i("page", 0), Json.PAGE_SIZE));
        r.on("v1/mallgoods/recommendgoods", MallApi::recommendgoods);
        r.on("v1/mallgoods/mallgoodsdetail", MallApi::mallgoodsdetail);
        r.on("v1/mallgoods/shoppingcartadd", MallApi::shoppingcartadd);
        r.on("v1/mallgoods/shoppingcartlist", c -> cartList(c, Json.s(c.needUser(), "uid")));
        r.on("v1/mallgoods/shoppingcartdel", MallApi::shoppingcartdel);
        r.on("v1/mallorder/confirmorderindex", MallApi::confirmorderindex);
        r.on("v1/mallorder/confirmorderplace", MallApi::confirmorderplace);
        r.on("v1/mallorder/mallorderlist", MallApi::mallorderlist);
        r.on("v1/mallorder/mallorderdetail", MallApi::mallorderdetail);
        r.on("v1/mallorder/mallorderconfirm", MallApi::mallorderconfirm);
        r.on("v1/points/pointslist", MallApi::pointslist);
        r.on("v1/mallgoodscollect/mallgoodscollect", MallApi::mallgoodscollect);
        r.on("v1/mallgoodscollect/mallgoodscollectlist", MallApi::mallgoodscollectlist);
        r.on("v1/common/getarealist", c -> c.st.areas);
        r.on("v1/malladdress/addresslist", MallApi::addresslist);
        r.on("v1/malladdress/addressadd", c -> saveAddress(c, null));
        r.on("v1/malladdress/addressupdate", c -> saveAddress(c, ownAddress(c)));
        r.on("v1/malladdress/addressdel", MallApi::addressdel);
        r.on("v1/malladdress/addressdetail", c -> address(c.st, ownAddress(c)));
    }

    static JsonObject goods(Store st, String id) {
        return Store.find(st.goods, "goods_id", id);
    }

    static JsonObject goodsClass(JsonObject g, String classId) {
        for (JsonElement e : g.getAsJsonArray("goods_class")) {
            if (e.getAsJsonObject().get("class_id").getAsString().equals(classId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Goods as the list beans read them; the points and price are those of the first class. */
    static List<JsonObject> goodsItems(List<JsonObject> goods) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject first = g.getAsJsonArray("goods_class").get(0).getAsJsonObject();
            JsonObject o = Json.pick(g, "goods_id", "goods_name", "goods_index");
            o.add("class_points", first.get("class_points"));
            o.add("class_price", first.get("class_price"));
            l.add(o);
        }
        return l;
    }

    static Object index(Ctx c) {
        JsonObject u = c.user();
        return Json.obj("mall_banner", c.st.mallBanners, "points", u == null ? "0" : Json.s(u, "points"));
    }

    static Object recommendgoods(Ctx c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : c.st.seed.getAsJsonArray("recommend_goods")) {
            JsonObject g = goods(c.st, id.getAsString());
            if (g != null) {
                l.add(g);
            }
        }
        return Json.obj("list", goodsItems(l));
    }

    static JsonObject needGoods(Ctx c) {
        JsonObject g = goods(c.st, c.s("goods_id"));
        if (g == null) {
            throw Ctx.fail("商品不存在");
        }
        return g;
    }

    static Object mallgoodsdetail(Ctx c) {
        JsonObject g = needGoods(c);
        JsonObject o = Json.pick(g, "goods_id", "goods_name", "goods_desc", "goods_index", "goods_images", "goods_class");
        String uid = c.uid();
        o.addProperty("is_collect", uid != null && c.st.collection("goods", Json.s(g, "goods_id"), uid) != null);
        return o;
    }

    static Object shoppingcartadd(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        JsonObject g = needGoods(c);
        String classId = c.need("class_id", "请选择商品属性");
        if (goodsClass(g, classId) == null) {
            throw Ctx.fail("商品属性不存在");
        }
        int num = c.i("cart_num", 0);
        if (num < 1) {
            throw Ctx.fail("商品数量不能小于1");
        }
        for (JsonObject item : c.st.cart) {
            if (uid.equals(Json.s(item, "uid")) && Json.s(g, "goods_id").equals(Json.s(item, "goods_id"))
                    && classId.equals(Json.s(item, "class_id"))) {
                item.addProperty("cart_num", Json.i(item, "cart_num", 0) + num);
                c.msg = "加入购物车成功";
                return null;
            }
        }
        c.st.add(c.st.cart, Json.obj("cart_id", c.st.id(), "uid", uid, "goods_id", Json.s(g, "goods_id"), "class_id", classId,
                "cart_num", num, "cart_addtime", Store.now()));
        c.msg = "加入购物车成功";
        return null;
    }

    static List<JsonObject> cartList(Ctx c, String uid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject item : Store.newest(Store.where(c.st.cart, i -> uid.equals(Json.s(i, "uid"))), "cart_addtime")) {
            JsonObject g = goods(c.st, Json.s(item, "goods_id"));
            JsonObject cls = goodsClass(g, Json.s(item, "class_id"));
            JsonObject o = Json.pick(item, "cart_id", "goods_id", "class_id", "cart_num");
            o.add("goods_name", g.get("goods_name"));
            o.add("goods_index", g.get("goods_index"));
            o.add("class_name", cls.get("class_name"));
            o.addProperty("class_points", Json.i(cls, "class_points", 0));
            o.addProperty("select", false);
            l.add(o);
        }
        return l;
    }

    static Object shoppingcartdel(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        JsonObject item = Store.find(c.st.cart, "cart_id", c.s("cart_id"));
        if (item == null || !uid.equals(Json.s(item, "uid"))) {
            throw Ctx.fail("购物车中没有该商品");
        }
        c.st.cart.remove(item);
        c.msg = "删除成功";
        return cartList(c, uid);
    }

    /** "goods_id:num:class_id,..." as the goods screens send it, as order lines. */
    static List<JsonObject> lines(Ctx c, String goodsStr) {
        List<JsonObject> l = new ArrayList<>();
        for (String part : goodsStr == null ? new String[0] : goodsStr.split(",")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            String[] f = part.trim().split(":");
            JsonObject g = f.length == 3 ? goods(c.st, f[0]) : null;
            JsonObject cls = g == null ? null : goodsClass(g, f[2]);
            if (cls == null) {
                throw Ctx.fail("商品不存在");
            }
            int num;
            try {
                num = Integer.parseInt(f[1]);
            } catch (NumberFormatException e) {
                num = 0;
            }
            if (num < 1) {
                throw Ctx.fail("商品数量不正确");
            }
            int points = Json.i(cls, "class_points", 0);
            l.add(Json.obj("goods_id", f[0], "goods_name", Json.s(g, "goods_name"), "goods_index_image", Json.s(g, "goods_index"),
                    "class_id", f[2], "class_name", Json.s(cls, "class_name"), "goods_num", String.valueOf(num),
                    "class_points", String.valueOf(points), "totalPoints", String.valueOf(points * num)));
        }
        if (l.isEmpty()) {
            throw Ctx.fail("请选择商品");
        }
        return l;
    }

    static int total(List<JsonObject> lines, String key) {
        int t = 0;
        for (JsonObject o : lines) {
            t += Json.i(o, key, 0);
        }
        return t;
    }

    static Object confirmorderindex(Ctx c) {
        JsonObject u = c.needUser();
        String uid = Json.s(u, "uid");
        List<JsonObject> lines = lines(c, c.s("goods_str"));
        List<JsonObject> mine = Store.where(c.st.addresses, a -> uid.equals(Json.s(a, "uid")));
        JsonObject addr = mine.isEmpty() ? null : mine.get(0);
        for (JsonObject a : mine) {
            if ("2".equals(Json.s(a, "a_default"))) {
                addr = a;
            }
        }
        return Json.obj("address", addr == null ? null : address(c.st, addr),
                "goods", Json.obj("points", String.valueOf(total(lines, "totalPoints")), "goodsListArr", lines),
                "user_points", Json.s(u, "points"));
    }

    static Object confirmorderplace(Ctx c) {
        JsonObject u = c.needUser();
        String uid = Json.s(u, "uid");
        JsonObject addr = Store.find(c.st.addresses, "a_id", c.s("a_id"));
        if (addr == null || !uid.equals(Json.s(addr, "uid"))) {
            throw Ctx.fail("请选择收货地址");
        }
        List<JsonObject> lines = lines(c, c.s("goods_str"));
        int points = total(lines, "totalPoints");
        if (Json.i(u, "points", 0) < points) {
            throw Ctx.fail("积分不足，当前积分" + Json.s(u, "points") + "，需要" + points + "积分");
        }
        c.st.points(u, -points, "积分兑换");
        JsonObject order = c.st.add(c.st.mallOrders, Json.obj("order_id", c.st.id(), "uid", uid, "order_status", "2",
                "order_points", String.valueOf(points), "order_goods_num", String.valueOf(total(lines, "goods_num")),
                "order_goods_list", lines, "address", address(c.st, addr), "order_addtime", Store.now()));
        for (JsonObject line : lines) {
            c.st.cart.removeIf(i -> uid.equals(Json.s(i, "uid")) && Json.s(line, "goods_id").equals(Json.s(i, "goods_id"))
                    && Json.s(line, "class_id").equals(Json.s(i, "class_id")));
        }
        c.st.notify(uid, "兑换成功", "您已使用" + points + "积分兑换商品，我们将尽快为您发货", "54", "");
        c.msg = "兑换成功";
        return Json.obj("order_id", Json.s(order, "order_id"));
    }

    static JsonObject mallOrder(Store st, JsonObject o) {
        JsonObject b = Json.pick(o, "order_id", "order_status", "order_points", "order_goods_num", "order_goods_list");
        b.addProperty("order_addtime_cn", Json.time(Json.l(o, "order_addtime")));
        String s = Json.s(o, "order_status");
        b.addProperty("order_status_cn", "2".equals(s) ? "待发货" : "3".equals(s) ? "待收货" : "已完成");
        return b;
    }

    /** Type "0" all, "1" not finished (waiting for shipping or receipt), "2" finished. */
    static Object mallorderlist(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        String type = c.s("type");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : Store.newest(Store.where(c.st.mallOrders, o -> uid.equals(Json.s(o, "uid"))), "order_addtime")) {
            boolean done = "4".equals(Json.s(o, "order_status"));
            if (("1".equals(type) && done) || ("2".equals(type) && !done)) {
                continue;
            }
            l.add(mallOrder(c.st, o));
        }
        return Json.page(l, c.i("page", 0), Json.PAGE_SIZE);
    }

    static JsonObject ownMallOrder(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        JsonObject o = Store.find(c.st.mallOrders, "order_id", c.s("order_id"));
        if (o == null || !uid.equals(Json.s(o, "uid"))) {
            throw Ctx.fail("订单不存在");
        }
        return o;
    }

    static Object mallorderdetail(Ctx c) {
        JsonObject o = ownMallOrder(c);
        JsonObject b = mallOrder(c.st, o);
        b.add("address", o.get("address"));
        return b;
    }

    static Object mallorderconfirm(Ctx c) {
        JsonObject o = ownMallOrder(c);
        String s = Json.s(o, "order_status");
        if (!"2".equals(s) && !"3".equals(s)) {
            throw Ctx.fail("订单已完成");
        }
        o.addProperty("order_status", "4");
        c.msg = "确认收货成功";
        return null;
    }

    static Object pointslist(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : Store.newest(Store.where(c.st.pointsLog, p -> uid.equals(Json.s(p, "uid"))), "p_addtime")) {
            JsonObject o = Json.pick(p, "p_id", "uid", "p_type_cn", "p_addtime");
            o.addProperty("p_points", Json.s(p, "p_points"));
            o.addProperty("p_addtime_cn", Json.time(Json.l(p, "p_addtime")));
            l.add(o);
        }
        return Json.page(l, c.i("page", 0), Json.PAGE_SIZE);
    }

    static Object mallgoodscollect(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        JsonObject g = needGoods(c);
        boolean on = CourseApi.status(c);
        c.st.collect("goods", Json.s(g, "goods_id"), uid, on);
        c.msg = on ? "收藏成功" : "已取消收藏";
        return null;
    }

    static Object mallgoodscollectlist(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject col : Store.newest(Store.where(c.st.collects, o -> "goods".equals(Json.s(o, "kind"))
                && uid.equals(Json.s(o, "uid"))), "time")) {
            JsonObject item = goodsItems(List.of(goods(c.st, Json.s(col, "id")))).get(0);
            item.add("collect_id", col.get("collect_id"));
            l.add(item);
        }
        return Json.page(l, c.i("page", 0), c.i("page_size", Json.PAGE_SIZE));
    }

    // ---- addresses ----

    /** An address as AddressBean reads it. */
    static JsonObject address(Store st, JsonObject a) {
        JsonObject o = Json.pick(a, "a_id", "uid", "a_user_name", "a_user_phone", "a_user_address", "a_areaid", "a_default",
                "a_addtime");
        String[] names = st.areaNames(Json.s(a, "a_areaid"));
        o.addProperty("a_areaid_path", names[3]);
        o.addProperty("a_areaid_path_sn", names[0] + "_" + names[1] + "_" + names[2]);
        o.addProperty("address_cn", names[0] + names[1] + names[2] + Json.s(a, "a_user_address"));
        return o;
    }

    static Object addresslist(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : Store.where(c.st.addresses, a -> uid.equals(Json.s(a, "uid")))) {
            l.add(address(c.st, a));
        }
        l.sort((a, b) -> Boolean.compare("2".equals(Json.s(b, "a_default")), "2".equals(Json.s(a, "a_default"))));
        return l;
    }

    static JsonObject ownAddress(Ctx c) {
        String uid = Json.s(c.needUser(), "uid");
        JsonObject a = Store.find(c.st.addresses, "a_id", c.s("a_id"));
        if (a == null || !uid.equals(Json.s(a, "uid"))) {
            throw Ctx.fail("地址不存在");
        }
        return a;
    }

    /** Adds (a == null) or updates an address; "2" in a_default makes it the only default. */
    static Object saveAddress(Ctx c, JsonObject a) {
        String uid = Json.s(c.needUser(), "uid");
        String name = c.need("a_user_name", "请填写联系人");
        String phone = c.need("a_user_phone", "请填写联系电话");
        String detail = c.need("a_user_address", "请填写具体地址");
        String area = c.need("a_areaid", "请选择所在地区");
        if (c.st.areaNames(area) == null) {
            throw Ctx.fail("请选择所在地区");
        }
        List<JsonObject> mine = Store.where(c.st.addresses, o -> uid.equals(Json.s(o, "uid")));
        boolean def = "2".equals(c.s("a_default")) || mine.isEmpty() || (mine.size() == 1 && mine.get(0) == a);
        if (def) {
            for (JsonObject o : mine) {
                o.addProperty("a_default", "1");
            }
        }
        if (a == null) {
            a = c.st.add(c.st.addresses, Json.obj("a_id", c.st.id(), "uid", uid, "a_addtime", Store.now()));
            c.msg = "添加成功";
        } else {
            c.msg = "修改成功";
        }
        a.addProperty("a_user_name", name);
        a.addProperty("a_user_phone", phone);
        a.addProperty("a_user_address", detail);
        a.addProperty("a_areaid", area);
        a.addProperty("a_default", def ? "2" : "1");
        return Json.obj("a_id", Json.s(a, "a_id"));
    }

    static Object addressdel(Ctx c) {
        JsonObject a = ownAddress(c);
        c.st.addresses.remove(a);
        String uid = Json.s(a, "uid");
        List<JsonObject> rest = Store.where(c.st.addresses, o -> uid.equals(Json.s(o, "uid")));
        if ("2".equals(Json.s(a, "a_default")) && !rest.isEmpty()) {
            rest.get(0).addProperty("a_default", "2");
        }
        c.msg = "删除成功";
        return null;
    }
}
