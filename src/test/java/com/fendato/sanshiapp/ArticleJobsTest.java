/*
 * Tests for the articles page in the app's second tab. They check that the article classes become
 * tabs, that each tab lists its own articles, that recreating the page builds the tabs only once,
 * and that opening an article shows its title and HTML body and that back closes it. They also
 * check the unread badge on the main screen: it drops by one after an article is read.
 * openArticles logs in and brings the page up, and articles() finds the page's fragment for the
 * other checks.
 */
package com.fendato.sanshiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendato.sanshiapp.activity.ArticleDetailsActivity;
import com.fendato.sanshiapp.activity.MainActivity;
import com.fendato.sanshiapp.bean.ArticleListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendato.sanshiapp.fragment.ArticleFragment;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.Robolectric;

/** Articles in the second tab and an article's page. */
public class ArticleJobsTest extends AppTestCase {

    /** Logs in, opens the second tab and its 文章 page. */
    private MainActivity openArticles() throws Exception {
        login("13800000021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second tab's pager is made only after the tab is chosen, so its appearance is
        // awaited.
        main.findViewById(R.id.bottom_nav_contact).performClick();
        waitUntil(() -> main.findViewById(R.id.vp_second) != null);
        ((ViewPager) main.findViewById(R.id.vp_second)).setCurrentItem(1);
        waitUntil(() -> texts(main).contains("如何为孩子挑选绘本"));
        return main;
    }

    private static ArticleFragment articles(MainActivity main) {
        // The article fragment sits inside a top-level fragment's child manager, and only that one
        // level is searched.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof ArticleFragment) {
                    return (ArticleFragment) child;
                }
            }
        }
        throw new AssertionError("no ArticleFragment");
    }

    @Test
    public void classesGiveTabsAndEachTabListsItsArticles() throws Exception {
        MainActivity main = openArticles();
        View page = articles(main).getView();
        EnhanceTabLayout tabs = page.findViewById(R.id.tabLayout);
        // One tab for "all" plus one for each class the server returns.
        assertEquals(3, tabs.getTabLayout().getTabCount());
        String[] titles = {"全部", "阅读方法", "育儿心得"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getTabLayout().getTabAt(i).getCustomView()).getText().toString());
        }
        ViewPager pager = page.findViewById(R.id.view_pager);
        pager.setCurrentItem(2);
        // getItem returns the page's fragment, and its view is read for the third tab's list.
        View third = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        waitUntil(() -> third != null && titles(third).contains("孩子不爱读书怎么办"));
        // The third tab lists only its own class.
        assertFalse(titles(third).contains("如何为孩子挑选绘本"));
    }

    @Test
    public void classTabsAreBuiltOnceWhenThePageIsMadeAgain() throws Exception {
        MainActivity main = openArticles();
        ArticleFragment articles = articles(main);
        // Detaching and attaching rebuilds the fragment's view, so tab building runs again. A
        // count of 3 and not 6 shows the tabs are not appended a second time.
        articles.getParentFragmentManager().beginTransaction().detach(articles).commitNow();
        articles.getParentFragmentManager().beginTransaction().attach(articles).commitNow();
        EnhanceTabLayout tabs = articles.getView().findViewById(R.id.tabLayout);
        waitUntil(() -> tabs.getTabLayout().getTabCount() > 0);
        assertEquals(3, tabs.getTabLayout().getTabCount());
        assertEquals("育儿心得", ((TextView) tabs.getTabLayout().getTabAt(2).getCustomView()).getText().toString());
    }

    /** The titles in an article list page. */
    private static String titles(View page) {
        StringBuilder out = new StringBuilder();
        // Reads the adapter's data, not the rows laid out, so off-screen articles count too.
        for (Object article : ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter()).getData()) {
            out.append(((ArticleListBean.Article) article).getArt_title()).append('\n');
        }
        return out.toString();
    }

    @Test
    public void anArticleShowsItsTitleAndBodyAndBackClosesIt() throws Exception {
        MainActivity main = openArticles();
        // The first list found inside the pager, which is the "all" tab's.
        RecyclerView list = articles(main).getView().findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        // The badge starts at 8 for this account.
        waitUntil(() -> badge(main).equals("8"));
        // a tap lands once a layout pass has followed the list's last answer (load more may still be on its way)
        Intent[] opened = new Intent[1];
        waitUntil(() -> {
            // Advances the clock 50 ms so a layout pass can follow the latest answer, then retries
            // the tap until an activity is started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            list.getChildAt(0).performClick();
            // The array lets the lambda hand the started intent out.
            return (opened[0] = shadowOf(main).getNextStartedActivity()) != null;
        });
        assertEquals(ArticleDetailsActivity.class.getName(), opened[0].getComponent().getClassName());
        ArticleDetailsActivity details = Robolectric.buildActivity(ArticleDetailsActivity.class, opened[0]).setup().get();
        waitUntil(() -> texts(details).contains("做读书笔记的三种方法"));
        WebView web = details.findViewById(R.id.webview);
        // The body is loaded as HTML through loadDataWithBaseURL, not from a URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>摘抄、思维导图与读后感。</p>"));
        details.findViewById(R.id.btn_back_header).performClick();
        assertTrue(details.isFinishing());
        assertFalse(main.isFinishing());
        // the article read, the badge shows one less on return
        waitUntil(() -> badge(main).equals("7"));
    }

    private static String badge(MainActivity main) {
        TextView count = main.findViewById(R.id.tv_msg_count);
        // An empty string when there is no badge view.
        return count == null ? "" : count.getText().toString();
    }
}
