/*
 * Tests the home screen through Robolectric against the local test server: the class tabs and
 * unread bell, the recommend page's banners, modules and shortcuts, the paged course lists, search
 * with hot words and history, and the notification list. Each test logs in a different number, so
 * server-side state such as messages, search history and likes starts fresh. The private helpers
 * find views by walking the live view tree, and they wait on asynchronous loads with waitUntil. A
 * tap runs the main looper, and assertOpened then checks and removes the next started intent. This
 * class has its own call, with the token first, which is separate from the one PlayJobsTest has.
 */
package com.fendato.sanshiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendato.sanshiapp.activity.ActClockCommentActivity;
import com.fendato.sanshiapp.activity.ActDetailsActivity;
import com.fendato.sanshiapp.activity.IndexCouseListActivity;
import com.fendato.sanshiapp.activity.InviteActivity;
import com.fendato.sanshiapp.activity.MainActivity;
import com.fendato.sanshiapp.activity.MallGoodDetailsActivity;
import com.fendato.sanshiapp.activity.NotifyListActivity;
import com.fendato.sanshiapp.activity.PlayActivity;
import com.fendato.sanshiapp.activity.SearchActivity;
import com.fendato.sanshiapp.activity.StoreActivity;
import com.fendato.sanshiapp.adapter.MyFragmentPagerAdapter;
import com.fendato.sanshiapp.fragment.RecommendFragment;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The home tab, its course lists, search and notifications. */
public class HomeJobsTest extends AppTestCase {

    @Test
    public void homeTabsFollowTheClassesTheBellAndSearchOpenTheirScreens() throws Exception {
        // A new login, so the user has only the welcome message, still unread.
        login("13800000011");
        MainActivity main = home();
        EnhanceTabLayout tabs = main.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabLayout().getTabCount(); i++) {
            // Each tab's title is read from its custom view, so the list follows the order of the
            // tabs on screen.
            titles.add(((TextView) tabs.getTabLayout().getTabAt(i).getCustomView()).getText().toString());
        }
        assertEquals(Arrays.asList("推荐", "全部", "亲子阅读", "成长心理", "经典名著", "名家讲堂"), titles);
        // A new user has an unread welcome message: the dot shows until the bell is tapped.
        View dot = main.findViewById(R.id.read);
        waitUntil(dot::isShown);
        tap(main.findViewById(R.id.iv_notify));
        // assertOpened removes the intent it checks from Robolectric's queue. Later checks
        // therefore see only what later taps start, and the order of the checks has to follow the
        // order of the taps.
        assertOpened(main, NotifyListActivity.class, null, null);
        assertFalse(dot.isShown());
        tap(main.findViewById(R.id.lin_search));
        assertOpened(main, SearchActivity.class, null, null);
    }

    @Test
    public void jumpCode69FromAModuleBannerSelectsThatClassesTab() throws Exception {
        login("13800000012");
        MainActivity main = home();
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        RecyclerView modules = fragment(main, RecommendFragment.class).getView().findViewById(R.id.recycler_view);
        // The third module's banner, slide 2, carries jump code 69. Instead of opening a screen,
        // it switches the pager to the matching class tab, page 4.
        tapBanner(rowAt(modules, 2).findViewById(R.id.banner), 2);
        waitUntil(() -> pager.getCurrentItem() == 4);
        RecyclerView list = page(pager, 4);
        waitUntil(() -> textsOf(list).contains("红楼梦导读"));
        // The class list holds only its 3 courses, and a course from another class is absent.
        assertEquals(3, rows(list));
        assertFalse(textsOf(list).contains("绘本里的大世界"));
    }

    @Test
    public void recommendBannersModulesAndInviteOpenTheirScreens() throws Exception {
        login("13800000013");
        MainActivity main = home();
        View root = fragment(main, RecommendFragment.class).getView();
        Banner top = root.findViewById(R.id.banner);
        tapBanner(top, 0);
        // Top banner slides 0, 1 and 2 open a course, an activity and the shop, each with its own
        // extra key.
        assertOpened(main, PlayActivity.class, "c_id", "1");
        tapBanner(top, 1);
        assertOpened(main, ActDetailsActivity.class, "act_id", "1");
        tapBanner(top, 2);
        assertOpened(main, StoreActivity.class, null, null);
        RecyclerView modules = root.findViewById(R.id.recycler_view);
        View feature = rowAt(modules, 0);
        ViewGroup covers = feature.findViewById(R.id.lin_scollview_jinpin);
        // textsOf skips empty and hidden text views, so the feature row yields just the four
        // course titles, in layout order.
        assertEquals(Arrays.asList("睡前故事30讲", "亲子共读方法课", "青春期沟通课", "专注力训练营"), textsOf(covers));
        tap(covers.getChildAt(1).findViewById(R.id.iv_couse));
        assertOpened(main, PlayActivity.class, "c_id", "3");
        tap(feature.findViewById(R.id.lin_jinpin));
        assertOpened(main, IndexCouseListActivity.class, "mid", "1");
        // Row 2 of the second module's inner list opens course 10, which shows that the tap
        // reaches the tapped item's course and not the module's first one.
        tapRow(rowAt(modules, 1).findViewById(R.id.re_recommend), 2);
        assertOpened(main, PlayActivity.class, "c_id", "10");
        tapBanner(rowAt(modules, 2).findViewById(R.id.banner), 0);
        assertOpened(main, ActDetailsActivity.class, "act_id", "2");
        tap(root.findViewById(R.id.iv_invite));
        assertOpened(main, InviteActivity.class, null, null);
    }

    @Test
    public void shortcutsSwitchTabsOrOpenTheShopAndPullToRefreshRereads() throws Exception {
        String token = login("13800000014");
        MainActivity main = home();
        RecommendFragment recommend = fragment(main, RecommendFragment.class);
        View dot = main.findViewById(R.id.read);
        waitUntil(dot::isShown);
        // The test expects that reading the notification list on the server clears the unread
        // state, so the next refresh hides the dot.
        call(token, "v1/notification/notificationlist", "{\"page\":0}");
        SwipeRefreshLayout swipe = recommend.getView().findViewById(R.id.swipe_refresh);
        // The spinner is started by hand so that the wait below ends only when the refresh's
        // reload turns it off. Otherwise the wait could pass at once.
        swipe.setRefreshing(true);
        recommend.onRefresh();
        waitUntil(() -> !swipe.isRefreshing());
        assertEquals(View.GONE, dot.getVisibility());
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);
        tap(recommend.getView().findViewById(R.id.tv_health));
        // The health and VIP shortcuts switch the bottom navigation instead of starting a screen,
        // and only the store shortcut starts one.
        assertEquals(R.id.bottom_nav_contact, nav.getSelectedItemId());
        tap(recommend.getView().findViewById(R.id.tv_vip));
        assertEquals(R.id.bottom_nav_mine, nav.getSelectedItemId());
        tap(recommend.getView().findViewById(R.id.tv_store));
        assertOpened(main, StoreActivity.class, null, null);
    }

    @Test
    public void homeListsPageAllCoursesOrOneClass() throws Exception {
        login("13800000015");
        MainActivity main = home();
        ViewPager pager = main.findViewById(R.id.view_pager);
        EnhanceTabLayout tabs = main.findViewById(R.id.tabLayout);
        tap(tabs.getTabLayout().getTabAt(1).view);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView all = page(pager, 1);
        // The all-courses tab loads pages of 10. Scrolling to the end loads the second page, for
        // 12 rows in all.
        waitUntil(() -> rows(all) == 10);
        scrollToEnd(all);
        waitUntil(() -> rows(all) == 12);
        tapRow(all, 11);
        // Row 11, the last loaded, opens course 12.
        assertOpened(main, PlayActivity.class, "c_id", "12");
        ((SwipeRefreshLayout.OnRefreshListener) ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(1)).onRefresh();
        // A refresh, called through the page fragment as its refresh listener, reloads from page
        // 0, so the list drops back to 10 rows.
        waitUntil(() -> rows(all) == 10);

        tap(tabs.getTabLayout().getTabAt(3).view);
        RecyclerView growth = page(pager, 3);
        // Tab 3 shows only its class's 4 courses.
        waitUntil(() -> rows(growth) == 4);
        assertTrue(textsOf(growth).containsAll(Arrays.asList("情绪管理入门", "青春期沟通课")));
        assertFalse(textsOf(growth).contains("绘本里的大世界"));
        tap(tabs.getTabLayout().getTabAt(5).view);
        RecyclerView none = page(pager, 5);
        // Tab 5's class has no courses, so the page shows its empty text instead of rows.
        waitUntil(() -> textsOf(none).contains("暂无数据"));
    }

    @Test
    public void moduleHeaderListsAllTheModulesCourses() throws Exception {
        login("13800000016");
        MainActivity main = home();
        RecyclerView modules = fragment(main, RecommendFragment.class).getView().findViewById(R.id.recycler_view);
        // The module row shows 4 of its courses, and its header opens the full list, which has 6.
        assertEquals(4, rows(rowAt(modules, 1).findViewById(R.id.re_recommend)));
        tap(rowAt(modules, 1).findViewById(R.id.lin_recommend));
        IndexCouseListActivity screen = next(main, IndexCouseListActivity.class);
        assertTrue(texts(screen).contains("为你推荐"));
        RecyclerView list = screen.findViewById(R.id.re_couse);
        waitUntil(() -> rows(list) == 6);
        scrollToEnd(list);
        waitUntil(() -> textsOf(list).contains("自信心培养指南"));
        // Scrolling to the end asks for another page, but the count stays 6, so a page past the
        // end adds nothing.
        assertEquals(6, rows(list));
        tapRow(list, 5);
        assertOpened(screen, PlayActivity.class, "c_id", "9");
    }

    @Test
    public void searchShowsHotWordsSectionsThatOpenTheirScreensAndKeepsTheWordsTyped() throws Exception {
        login("13800000017");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup hot = search.findViewById(R.id.fl_hot);
        // The hot words load asynchronously, so the test waits for all 5 chips. A new user has no
        // history chips.
        waitUntil(() -> hot.getChildCount() == 5);
        assertEquals(Arrays.asList("绘本", "睡前故事", "情绪", "名著", "积分"), textsOf(hot));
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.fl_history)).getChildCount());
        tap(hot.getChildAt(0));
        TextView box = search.findViewById(R.id.et_search);
        // Tapping a hot word puts it in the box and searches for it.
        assertEquals("绘本", box.getText().toString());
        // Search results come in titled sections, matched in order, and a recommend section closes
        // every result.
        sections(search, "搜索课程", "积分商城", "推荐");
        assertEquals(Arrays.asList("绘本里的大世界", "科普绘本精讲"), textsOf(section(search, 0)));
        tapRow(section(search, 0), 1);
        assertOpened(search, PlayActivity.class, "c_id", "5");
        tapRow(section(search, 1), 0);
        assertOpened(search, MallGoodDetailsActivity.class, "good_id", "4");
        // Changing the box text starts a new search. The wait in sections ends only when the
        // titles match the new words.
        box.setText("打卡");
        sections(search, "活动", "推荐");
        tapRow(section(search, 0), 0);
        assertOpened(search, ActDetailsActivity.class, "act_id", "1");
        box.setText("商城");
        sections(search, "功能菜单", "推荐");
        tapRow(section(search, 0), 0);
        assertOpened(search, StoreActivity.class, null, null);
        box.setText("xyz");
        sections(search, "推荐");
        // With no match, only the recommend section is left, along with a not-found text.
        assertTrue(texts(search).contains("没有找到相关内容"));
        // The X empties the box and hides the results; nothing is searched for an empty box.
        tap(search.findViewById(R.id.iv_search));
        assertEquals("", box.getText().toString());
        assertFalse(search.findViewById(R.id.re_search).isShown());

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup history = again.findViewById(R.id.fl_history);
        waitUntil(() -> history.getChildCount() > 0);
        // A fresh screen lists the typed words newest first, as the server saved them.
        assertEquals(Arrays.asList("xyz", "商城", "打卡", "绘本"), textsOf(history));
    }

    @Test
    public void clearingSearchHistoryAsksFirst() throws Exception {
        String token = login("13800000018");
        // Saving a search on the server gives this user exactly one history word before the screen
        // opens.
        call(token, "v1/search/searchpost", "{\"keyword\":\"情绪\"}");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup history = search.findViewById(R.id.fl_history);
        waitUntil(() -> history.getChildCount() == 1);
        tap(search.findViewById(R.id.iv_delete_all));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(textsOf(dialog.getWindow().getDecorView()).contains("你确定要清空历史搜索吗？"));
        tap(dialog.findViewById(R.id.btn_sign_negative));
        assertFalse(dialog.isShowing());
        // Cancelling closes the dialog and leaves the server's history untouched.
        assertTrue(call(token, "v1/search/searchbefore", "{}").contains("情绪"));
        tap(search.findViewById(R.id.iv_delete_all));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sign_positive));
        waitUntil(() -> history.getChildCount() == 0);
        // Confirming empties the on-screen chips and also the server's history list.
        assertTrue(call(token, "v1/search/searchbefore", "{}").contains("\"history_key\":[]"));
    }

    @Test
    public void notificationsPageRefreshAndOpenWhatTheyPointAt() throws Exception {
        String other = login("13800000019");
        String token = login("13800000020");
        // The user joins activity 1 and clocks in. The replaceAll keeps only the clocked_id value
        // from the reply. (?s) lets .* cross newlines, and if there is no match the whole reply is
        // left unchanged.
        call(token, "v1/activity/activityjoineradd", "{\"act_id\":\"1\"}");
        String clock = call(token, "v1/activity/activityclockedadd", "{\"act_id\":\"1\",\"clocked_content\":\"读完了\"}")
                .replaceAll("(?s).*\"clocked_id\":\"([^\"]+)\".*", "$1");
        // Ten comments from another user on that clock-in give ten new-comment messages. Along
        // with the welcome message that makes 11, one more than a page holds.
        for (int i = 0; i < 10; i++) {
            call(other, "v1/activityclocked/activityclockedcommentssave",
                    "{\"clocked_id\":\"" + clock + "\",\"comments_content\":\"赞" + i + "\"}");
        }
        NotifyListActivity screen = Robolectric.buildActivity(NotifyListActivity.class).setup().get();
        assertTrue(texts(screen).contains("我的消息"));
        RecyclerView list = screen.findViewById(R.id.re_couse);
        waitUntil(() -> rows(list) == 10);
        assertTrue(textsOf(rowAt(list, 0)).contains("收到新评论"));
        scrollToEnd(list);
        waitUntil(() -> rows(list) == 11);
        // The welcome message is the oldest, so it lands on row 10, reached only after the second
        // page loads.
        assertTrue(textsOf(rowAt(list, 10)).contains("欢迎加入"));
        tapRow(list, 10);
        assertOpened(screen, StoreActivity.class, null, null);
        tapRow(list, 0);
        // A comment message opens the clock-in's comment screen with the clocked_id extracted
        // above.
        assertOpened(screen, ActClockCommentActivity.class, "clocked_id", clock);

        // Redeeming a coupon adds a newer message. Refresh reloads page 0, so the coupon message
        // is on top and the list is back to 10 rows.
        call(token, "v1/coupon/couponget", "{\"code\":\"READ500\"}");
        screen.onRefresh();
        waitUntil(() -> textsOf(rowAt(list, 0)).contains("兑换成功"));
        assertEquals(10, rows(list));
        // A message without a jump type opens nothing.
        tapRow(list, 0);
        // getNextStartedActivity returns null when nothing was started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void deletingTheLastNotificationLeavesTheEmptyView() throws Exception {
        String token = login("13800000021");
        NotifyListActivity screen = Robolectric.buildActivity(NotifyListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.re_couse);
        // A new user has exactly one message, the welcome, so deleting it empties the list.
        waitUntil(() -> rows(list) == 1);
        tap(rowAt(list, 0).findViewById(R.id.iv_delete));
        waitUntil(() -> texts(screen).contains("暂无消息"));
        assertEquals(0, rows(list));
        // The delete also reaches the server, whose first page comes back empty.
        assertTrue(call(token, "v1/notification/notificationlist", "{\"page\":0}").contains("\"list\":[]"));
    }

    // ---- helpers ----

    private MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the recommend page's module title, so every test starts with the home data
        // loaded.
        waitUntil(() -> texts(main).contains("为你推荐"));
        return main;
    }

    /** The course list on pager page i. */
    private static RecyclerView page(ViewPager pager, int i) {
        // The page's fragment has a view only once the pager has created that page, so the lookup
        // waits for it.
        Fragment f = ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(i);
        waitUntil(() -> f.getView() != null);
        return f.getView().findViewById(R.id.recycler_view);
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Returns the first fragment of the given type that the activity's fragment manager holds,
        // or null when there is none.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static List<String> textsOf(View view) {
        List<String> out = new ArrayList<>();
        // A depth-first walk that skips hidden views and their whole subtree, and skips empty
        // texts. A hidden row contributes nothing, even if its children hold text.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** A click, then the main looper runs (ButterKnife takes clicks again after that). */
    private static void tap(View view) {
        view.performClick();
        // Runs the work the click posted to the main looper, such as starting a screen or adapter
        // updates, before the caller checks the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View rowAt(RecyclerView list, int position) {
        // The row view exists only after layout has reached that position, so the code scrolls
        // first and then waits for the view.
        list.scrollToPosition(position);
        waitUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void tapRow(RecyclerView list, int position) {
        tap(rowAt(list, position));
    }

    /** Shows slide `real` of a looping banner and taps it. */
    private static void tapBanner(Banner banner, int real) {
        // Adapter position real + 1 is used because, as this helper assumes, the looping banner
        // keeps an extra slide at position 0. For example, slide 2 is position 3. Jumping with no
        // smooth scroll keeps the wait short.
        banner.setCurrentItem(real + 1, false);
        // Child 0 of the ViewPager2 is the RecyclerView that holds its slide views.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitUntil(() -> pages.getLayoutManager().findViewByPosition(real + 1) != null);
        pages.getLayoutManager().findViewByPosition(real + 1).performClick();
    }

    /** Waits for the search results to show these sections. */
    private static void sections(Activity search, String... titles) {
        RecyclerView results = search.findViewById(R.id.re_search);
        waitUntil(() -> {
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < results.getChildCount(); i++) {
                // Reads the title of every laid-out section in order. Equality is exact, so an
                // extra or missing section keeps the wait going.
                shown.add(((TextView) results.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
            }
            return shown.equals(Arrays.asList(titles));
        });
    }

    /** The list of result section i. */
    private static RecyclerView section(Activity search, int i) {
        // Takes the inner list of the section laid out at position i, and waits until its rows are
        // bound so callers can read or tap them.
        RecyclerView list = ((RecyclerView) search.findViewById(R.id.re_search)).getChildAt(i).findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's loaded data, not the laid-out children, so rows scrolled off screen
        // still count.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Scrolls to the end of the list, which asks for the next page. */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Idling lets the scroll's load-more callback run. The caller still waits for the next
        // page to arrive.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String call(String token, String path, String json) throws Exception {
        // Posts JSON to the local test server with the user's token in the header. The request
        // runs synchronously on the test thread, and the whole reply body is read into a string.
        Request request = new Request.Builder().url("http://127.0.0.1:18080/" + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    private static void assertOpened(Activity from, Class<?> screen, String key, String value) {
        // Takes and removes the next recorded intent. If no screen was started, the intent is null
        // and the check fails with an exception.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // When key is null, only the target screen is checked and no extra is.
        if (key != null) {
            assertEquals(value, intent.getStringExtra(key));
        }
    }
}
