/*
 * Drives the points-shop screens under Robolectric against a local HTTP backend, first seeding
 * each user's state through direct JSON posts, then checking what the activities, dialogs and
 * lists show and what the backend holds afterwards. The static helpers are the shared toolkit.
 * postAs, address and order prepare data with the token that login returns. find and row locate
 * shown views by exact text. click, started, toast and open drive the UI and read its effects. The
 * prices cross-check between tests: goods 1 in class 12 costs 500, goods 3 costs 200, goods 5
 * costs 100, and every user starts with 1000 points.
 */
package com.fendato.sanshiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.fendato.sanshiapp.activity.MallGoodDetailsActivity;
import com.fendato.sanshiapp.activity.MallGoodsActivity;
import com.fendato.sanshiapp.activity.MallOrderActivity;
import com.fendato.sanshiapp.activity.MyCoinRecordActivity;
import com.fendato.sanshiapp.activity.MyCollectListActivity;
import com.fendato.sanshiapp.activity.SearchActivity;
import com.fendato.sanshiapp.activity.ShopCarActivity;
import com.fendato.sanshiapp.activity.StoreActivity;
import com.fendato.sanshiapp.adapter.CoinGoodsAdapter;
import com.fendato.sanshiapp.adapter.MyFragmentPagerAdapter;
import com.fendato.sanshiapp.bean.MallGoodsBean;
import com.fendato.sanshiapp.fragment.MallOrderListFragment;
import com.fendato.sanshiapp.widget.MallGoodsDialog;
import com.fendato.sanshiapp.widget.MallOrderDialog;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The points shop: goods, cart, exchange orders, points record, collected goods. */
public class ShopJobsTest extends AppTestCase {

    /** A request to the backend with the user's token, as the app sends it. */
    static String postAs(String token, String path, String json) throws Exception {
        // Every call builds its own OkHttpClient and sends the body as application/json with the
        // token in a "token" header; the path is appended to the fixed base URL, so it must have
        // no leading slash.
        Request request = new Request.Builder().url("http://127.0.0.1:18080/" + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // execute() blocks until the answer arrives and the whole body is read as a string; the
        // answer is returned whatever its HTTP status.
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** Adds an address through the backend; answers its id. */
    static String address(String token, String name, String phone, String detail, String areaId) throws Exception {
        // The address is posted as the default one ("a_default":"1"), and the values are placed
        // into the JSON exactly as given.
        String answer = postAs(token, "v1/malladdress/addressadd", "{\"a_user_name\":\"" + name + "\",\"a_user_phone\":\""
                + phone + "\",\"a_user_address\":\"" + detail + "\",\"a_areaid\":\"" + areaId + "\",\"a_default\":\"1\"}");
        // The DOTALL pattern spans the whole answer and keeps only the captured a_id value; since
        // the leading .* is greedy it is the last a_id present, and if the answer has none nothing
        // matches and the full answer comes back unchanged.
        return answer.replaceAll("(?s).*\"a_id\":\"([^\"]+)\".*", "$1");
    }

    /**
     * Places an exchange order for address id aid; goodsStr holds goods id, count and class id
     * joined by colons, so "3:2:31" is two of goods 3 in class 31, which the orders test shows as
     * 合计：400积分. The answer is ignored.
     */
    static void order(String token, String aid, String goodsStr) throws Exception {
        postAs(token, "v1/mallorder/confirmorderplace", "{\"a_id\":\"" + aid + "\",\"goods_str\":\"" + goodsStr + "\"}");
    }

    /** The shown TextView with exactly this text, or null. */
    static TextView find(View root, String text) {
        // A view that is not shown hides its whole subtree, so text there is never found; the
        // search is depth-first and returns the first match in child order.
        if (root == null || !root.isShown()) {
            return null;
        }
        // Matching is exact on the full text, so a label such as "合计：400积分" does not match a query
        // for "400".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The list row (child of the nearest RecyclerView) showing this text. */
    static View row(View root, String text) {
        // If no shown view holds the text, v is null and the first getParent() throws
        // NullPointerException, so callers wait for the text before calling this.
        View v = find(root, text);
        // Climbs until the parent is a RecyclerView, so the result is the item view itself and its
        // own children (iv_check, tv_delete, tv_details) can be looked up on it.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static void click(View v) {
        // performClick runs the listener synchronously; idling the main looper then runs whatever
        // it posted, such as a dialog show or an activity start, before the caller asserts.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity from, Class<?> expected) {
        // Each call takes the next recorded start off the shadow's queue, so calls must follow the
        // clicks in the same order; with no start recorded the intent is null and the next line
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String toast() {
        // Null until some toast has been shown, which is why one test waits for a non-null value
        // before comparing.
        return ShadowToast.getTextOfLatestToast();
    }

    static <T extends Activity> T open(Class<T> type, String key, String value) {
        // setup() carries the activity through create, start, post-create, resume and visible, so
        // its views are laid out before the test continues.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void storeShowsMyPointsTheGoodsAndItsEntries() throws Exception {
        login("13800000101");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView grid = store.findViewById(R.id.recycler_view);
        CoinGoodsAdapter goods = (CoinGoodsAdapter) grid.getAdapter();
        // The balance 1000 and the five goods arrive asynchronously, so both are awaited before
        // any text is read; the next check then needs name and price to appear one after the
        // other.
        waitUntil(() -> texts(store).contains("1000") && goods.getData().size() == 5);
        assertTrue(texts(store).contains("经典名著套装\n800"));
        // Scrolling to the end asks for the next page, which is empty: the list ends.
        grid.scrollToPosition(goods.getItemCount() - 1);
        // Scrolling to the last item makes the load-more module ask for another page; End is
        // reached only after that page comes back empty, and a count still at 5 shows nothing was
        // appended.
        waitUntil(() -> goods.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(5, goods.getData().size());
        SwipeRefreshLayout swipe = store.findViewById(R.id.swipe_refresh);
        // Refreshing is switched on first so the following wait cannot pass at once; it ends only
        // when the reload clears the indicator, and a count of 5 shows the data was replaced, not
        // added to.
        swipe.setRefreshing(true);
        store.onRefresh();
        waitUntil(() -> !swipe.isRefreshing());
        assertEquals(5, goods.getData().size());

        // find skips views that are not shown, so the grid returns to the top and is laid out
        // before the 护眼阅读台灯 row is looked up.
        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        click(row(grid, "护眼阅读台灯"));
        // Each click below starts one screen, and each started() call takes exactly that start, so
        // the pairs must stay in this order.
        assertEquals("2", started(store, MallGoodDetailsActivity.class).getStringExtra("good_id"));
        click(store.findViewById(R.id.re_my_coin));
        started(store, MyCoinRecordActivity.class);
        click(store.findViewById(R.id.re_record));
        started(store, MallOrderActivity.class);
        click(store.findViewById(R.id.floating));
        started(store, ShopCarActivity.class);
        click(store.findViewById(R.id.iv_right_header));
        started(store, SearchActivity.class);
    }

    @Test
    public void detailsAddToTheCartThroughTheDialog() throws Exception {
        String token = login("13800000102");
        MallGoodDetailsActivity details = open(MallGoodDetailsActivity.class, "good_id", "1");
        // The price appears only once the good's details have loaded.
        waitUntil(() -> texts(details).contains("800积分"));
        assertTrue(texts(details).contains("经典名著套装"));
        assertTrue(texts(details).contains("99.00"));

        click(details.findViewById(R.id.iv_shoppingcar));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MallGoodsDialog);
        RadioGroup classes = dialog.findViewById(R.id.radioGroup);
        assertEquals(2, classes.getChildCount());
        // The second class costs 500 points; the backend check below records it as class_id 12.
        click(classes.getChildAt(1));
        assertEquals("500积分", ((TextView) dialog.findViewById(R.id.tv_coin)).getText().toString());
        TextView num = dialog.findViewById(R.id.tv_num);
        // After the first remove the count reads 1; two adds and a remove then leave 2 (1 → 2 → 3
        // → 2), the cart_num the backend reports below.
        click(dialog.findViewById(R.id.tv_remove));
        assertEquals("1", num.getText().toString());
        click(dialog.findViewById(R.id.tv_add));
        click(dialog.findViewById(R.id.tv_add));
        click(dialog.findViewById(R.id.tv_remove));
        click(dialog.findViewById(R.id.lin_add));
        // Adding is confirmed only through the toast, and the dialog must be closed by then.
        waitUntil(() -> "加入购物车成功！".equals(toast()));
        assertFalse(dialog.isShowing());
        // Reading the backend's cart proves that the good, class and quantity reached the server,
        // not just the screen.
        assertTrue(postAs(token, "v1/mallgoods/shoppingcartlist", "{}").contains("\"goods_id\":\"1\",\"class_id\":\"12\",\"cart_num\":2"));

        click(details.findViewById(R.id.iv_right_header));
        started(details, ShopCarActivity.class);
    }

    @Test
    public void goodsWithoutClassesAskForOne() {
        // The activity only serves as the dialog's context; the bean is built by hand so that
        // goods_class is empty.
        MallGoodDetailsActivity details = open(MallGoodDetailsActivity.class, "good_id", "1");
        MallGoodsBean bean = new Gson().fromJson("{\"goods_name\":\"无规格\",\"goods_images\":[\"/static/goods1.png\"],"
                + "\"goods_class\":[]}", MallGoodsBean.class);
        MallGoodsDialog dialog = new MallGoodsDialog(details, bean, 0);
        dialog.show();
        // With no class to select, both the add and the exchange buttons stop at the same toast
        // and leave the dialog open.
        click(dialog.findViewById(R.id.lin_add));
        assertEquals("请选择商品属性", toast());
        click(dialog.findViewById(R.id.tv_charge));
        assertEquals("请选择商品属性", toast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void cartSelectsTotalsDeletesAndChecksOut() throws Exception {
        String token = login("13800000103");
        // Two cart lines are seeded: goods 1 in class 12 ×2 at 500 each, and goods 3 in class 31
        // ×1 at 200.
        postAs(token, "v1/mallgoods/shoppingcartadd", "{\"goods_id\":\"1\",\"cart_num\":2,\"class_id\":\"12\"}");
        postAs(token, "v1/mallgoods/shoppingcartadd", "{\"goods_id\":\"3\",\"cart_num\":1,\"class_id\":\"31\"}");
        ShopCarActivity car = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        View cart = car.findViewById(R.id.re_shopping_car);
        BaseQuickAdapter<?, ?> recommend = (BaseQuickAdapter<?, ?>) ((RecyclerView) car.findViewById(R.id.re_recommend)).getAdapter();
        // Cart rows read as class name, three spaces, then "x" and the count; the recommendations
        // are awaited too, since both lists load asynchronously.
        waitUntil(() -> find(cart, "平装版   x2") != null && find(cart, "A5   x1") != null && recommend.getData().size() == 3);

        click(row(cart, "平装版   x2").findViewById(R.id.iv_check));
        // Only the checked line counts: 2 × 500 = 1000.
        assertTrue(texts(car).contains("合计：1000"));
        View all = car.findViewById(R.id.tv_all_select);
        click(all);
        // Select-all adds the other line, 1000 + 200 = 1200; a second click clears every check, so
        // the total falls to 0.
        assertTrue(texts(car).contains("合计：1200"));
        assertTrue(all.isSelected());
        click(all);
        assertTrue(texts(car).contains("合计：0"));

        // Deleting also reaches the backend, whose cart list then no longer reports goods 3.
        click(row(cart, "A5   x1").findViewById(R.id.tv_delete));
        waitUntil(() -> find(cart, "A5   x1") == null);
        assertFalse(postAs(token, "v1/mallgoods/shoppingcartlist", "{}").contains("\"goods_id\":\"3\""));
        // After the select-all toggle nothing is checked, so the paperback line is checked again
        // before checking out.
        click(row(cart, "平装版   x2").findViewById(R.id.iv_check));
        click(car.findViewById(R.id.tv_charge));
        // The confirm screen receives the checked line as goods id, count and class id: 1, 2 and
        // 12.
        assertEquals("1:2:12", started(car, MallGoodsActivity.class).getStringExtra("goodStr"));
    }

    @Test
    public void exchangeNowConfirmsPlacesAndTakesThePoints() throws Exception {
        String token = login("13800000104");
        address(token, "李四", "13912345678", "科技园1号", "440305");
        MallGoodDetailsActivity details = open(MallGoodDetailsActivity.class, "good_id", "3");
        waitUntil(() -> texts(details).contains("200积分"));
        // The exchange button opens the same dialog, but in a mode without the add-to-cart button.
        click(details.findViewById(R.id.tv_charge));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog.findViewById(R.id.lin_add).isShown());
        click(dialog.findViewById(R.id.tv_add));
        // Two of goods 3 at 200 each lead to the confirm screen, whose total is 2 × 200 = 400.
        click(dialog.findViewById(R.id.tv_charge));

        MallGoodsActivity confirm = next(details, MallGoodsActivity.class);
        waitUntil(() -> texts(confirm).contains("合计：400"));
        String shown = texts(confirm);
        // The default address shows the phone with only its first three and last four digits, and
        // area 440305 as province, city and district.
        assertTrue(shown.contains("李四\n139****5678\n广东省_深圳市_南山区\n科技园1号"));
        assertTrue(shown.contains("读书笔记本"));
        assertTrue(shown.contains("A5   x2"));
        click(confirm.findViewById(R.id.tv_charge));
        // Placing the order closes the confirm screen and opens the order list.
        waitUntil(confirm::isFinishing);
        MallOrderActivity orders = next(confirm, MallOrderActivity.class);
        waitUntil(() -> texts(orders).contains("合计：400积分"));
        assertTrue(texts(orders).contains("共2件商品"));
        // The backend's balance proves the points were taken: 1000 − 400 = 600.
        assertTrue(postAs(token, "v1/mallgoods/index", "{}").contains("\"points\":\"600\""));
    }

    @Test
    public void exchangeIsRefusedWhenPointsDoNotSuffice() throws Exception {
        String token = login("13800000105");
        address(token, "李四", "13912345678", "科技园1号", "440305");
        // "2:1:21" asks for one of goods 2 at 1200 points, more than the starting 1000.
        MallGoodsActivity confirm = open(MallGoodsActivity.class, "goodStr", "2:1:21");
        waitUntil(() -> texts(confirm).contains("合计：1200"));
        click(confirm.findViewById(R.id.tv_charge));
        waitUntil(() -> toast() != null);
        // The message carries both the balance and the need; the screen stays open, and the
        // backend shows the balance untouched and no order placed.
        assertEquals("积分不足，当前积分1000，需要1200积分", toast());
        assertFalse(confirm.isFinishing());
        assertTrue(postAs(token, "v1/mallgoods/index", "{}").contains("\"points\":\"1000\""));
        assertTrue(postAs(token, "v1/mallorder/mallorderlist", "{\"page\":0,\"type\":\"0\"}").contains("\"list\":[]"));
    }

    @Test
    public void orderTabsDetailsAndConfirmReceipt() throws Exception {
        String token = login("13800000106");
        String aid = address(token, "王五", "13700001111", "人民路8号", "110105");
        // One of goods 5 (100 points) and two of goods 3 (2 × 200 = 400), told apart in the lists
        // by their totals.
        order(token, aid, "5:1:51");
        order(token, aid, "3:2:31");
        MallOrderActivity orders = Robolectric.buildActivity(MallOrderActivity.class).setup().get();
        ViewPager pager = orders.findViewById(R.id.view_pager);
        MyFragmentPagerAdapter pages = (MyFragmentPagerAdapter) pager.getAdapter();
        // Tab 0 lists every order; its fragment's view is searched directly.
        View all = pages.getItem(0).getView();
        waitUntil(() -> find(all, "合计：100积分") != null && find(all, "合计：400积分") != null);
        // A newly placed order waits for shipping (待发货) and counts its single item.
        assertNotNull(find(row(all, "合计：100积分"), "待发货"));
        assertNotNull(find(row(all, "合计：100积分"), "共1件商品"));

        click(row(all, "合计：100积分").findViewById(R.id.tv_details));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MallOrderDialog);
        // The order sheet lives in the dialog's own window, so it is searched through that
        // window's decor view rather than the activity's.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(sheet, "王五  13700001111"));
        assertNotNull(find(sheet, "北京市_北京市_朝阳区 人民路8号"));
        assertNotNull(find(sheet, "书签文创套装"));
        ShadowDialog.getLatestDialog().dismiss();

        // 未完成: each confirmed order leaves the tab; after the last one it is empty.
        pager.setCurrentItem(1);
        View open = pages.getItem(1).getView();
        waitUntil(() -> find(open, "合计：100积分") != null);
        // tv_center is the receipt button; each confirm is awaited until its row leaves before the
        // next click.
        click(row(open, "合计：100积分").findViewById(R.id.tv_center));
        waitUntil(() -> find(open, "合计：100积分") == null);
        click(row(open, "合计：400积分").findViewById(R.id.tv_center));
        waitUntil(() -> find(open, "暂无订单") != null);
        // 已完成 was loaded beside 未完成 before the confirms: a pull reloads it.
        pager.setCurrentItem(2);
        ((MallOrderListFragment) pages.getItem(2)).onRefresh();
        waitUntil(() -> find(pages.getItem(2).getView(), "合计：400积分") != null);
        // In the done tab the order shows 已完成 and no longer offers the receipt button.
        View done = row(pages.getItem(2).getView(), "合计：100积分");
        assertNotNull(find(done, "已完成"));
        assertNull(find(done, "确认收货"));
    }

    @Test
    public void pointsRecordListsEveryChangeNewestFirst() throws Exception {
        String token = login("13800000107");
        // One of goods 3 costs 200 points, so the record gains -200 above the +1000 registration
        // gift.
        order(token, address(token, "王五", "13700001111", "人民路8号", "110105"), "3:1:31");
        MyCoinRecordActivity record = Robolectric.buildActivity(MyCoinRecordActivity.class).setup().get();
        waitUntil(() -> texts(record).contains("积分兑换"));
        // The pattern needs the exchange entry, one line of its own, then -200, directly before
        // the registration entry and +1000, which fixes the newest-first order.
        assertTrue(texts(record).matches("(?s).*积分兑换\n[^\n]+\n-200\n新用户注册赠送\n[^\n]+\n\\+1000\n.*"));
    }

    @Test
    public void collectedGoodsListOpensTheGoods() throws Exception {
        String token = login("13800000108");
        // Status 1 collects a good; status 2 below removes it.
        postAs(token, "v1/mallgoodscollect/mallgoodscollect", "{\"goods_id\":\"2\",\"status\":1}");
        postAs(token, "v1/mallgoodscollect/mallgoodscollect", "{\"goods_id\":\"5\",\"status\":1}");
        MyCollectListActivity list = Robolectric.buildActivity(MyCollectListActivity.class).setup().get();
        waitUntil(() -> texts(list).contains("护眼阅读台灯") && texts(list).contains("书签文创套装"));
        // Goods 5 shows its 100-point price right after its name.
        assertTrue(texts(list).contains("书签文创套装\n100"));
        // re_couse holds the collected goods; a row's details button opens that good by id.
        click(row(list.findViewById(R.id.re_couse), "护眼阅读台灯").findViewById(R.id.tv_details));
        assertEquals("2", started(list, MallGoodDetailsActivity.class).getStringExtra("good_id"));

        // both removed elsewhere: a pull empties the list
        postAs(token, "v1/mallgoodscollect/mallgoodscollect", "{\"goods_id\":\"2\",\"status\":2}");
        postAs(token, "v1/mallgoodscollect/mallgoodscollect", "{\"goods_id\":\"5\",\"status\":2}");
        // Calling onRefresh reloads from the backend as a pull would, and the empty-state text
        // replaces the rows.
        list.onRefresh();
        waitUntil(() -> texts(list).contains("暂无收藏商品"));
        assertFalse(texts(list).contains("护眼阅读台灯"));
    }
}
