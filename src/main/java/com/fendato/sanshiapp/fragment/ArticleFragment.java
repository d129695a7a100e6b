/*
 * Builds a tabbed article browser. On start it asks the presenter for the article list. The
 * reply's category array becomes one tab and one ArticleListFragment per category, placed after a
 * leading tab whose list fragment gets category "0". The ViewPager and the tab layout are linked
 * through a page-change listener and through setupWithViewPager.
 */
package com.fendato.sanshiapp.fragment;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.MyFragmentPagerAdapter;
import com.fendato.sanshiapp.bean.ArticleListBean;
import com.fendato.sanshiapp.presenter.ArticlePresenter;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ArticleFragment extends BaseFragment<ArticlePresenter> implements ArticlePresenter.View {

    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    // TabLayout跟ViewPager的适配器
    private MyFragmentPagerAdapter adapter;

    /**
     * Category names from the last reply, in the same order as the category fragments that follow
     * the leading one.
     */
    private List<String> title = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        // Only the category array of this reply is used, in articleList below; page 0 and page
        // size 0 are passed together with type 1.
        mPresenter.articleList(0, 0, 1);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_article;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void articleList(ArticleListBean bean) {
        // Clears the old tabs and titles before rebuilding, so a repeated response does not
        // duplicate them.
        tabLayout.getTabLayout().removeAllTabs();
        title.clear();
        List<Fragment> list = new ArrayList<>();
        // The leading page. Its tab is added separately below with a fixed label, not through
        // title.
        list.add(ArticleListFragment.getInstance("0"));
        for (int i = 0; i < bean.getArticle_class_arr().size(); i++) {
            title.add(bean.getArticle_class_arr().get(i).getClass_name());
            list.add(ArticleListFragment.getInstance(bean.getArticle_class_arr().get(i).getClass_id()));
        }
        tabLayout.addTab("全部");
        for (int i = 0; i < title.size(); i++) {
            tabLayout.addTab(title.get(i));
        }
        adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), getContext(), list, title);
        viewPager.setAdapter(adapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            // Only logs the selection; nothing else reacts to it here.
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("log", "onTabSelected");
            }
        }
        );

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
    }

}
