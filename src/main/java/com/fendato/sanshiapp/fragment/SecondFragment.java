/*
 * Puts CommunityFragment and ArticleFragment into a pager under the child fragment manager and
 * ties the tab strip to that pager, all in initView.
 */
package com.fendato.sanshiapp.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.MyFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity's second tab: the community feed and the articles, each on its own page.
 */
public class SecondFragment extends BaseFragment {

    @BindView(R.id.tab_second)
    TabLayout tabLayout;
    @BindView(R.id.vp_second)
    ViewPager viewPager;

    /**
     * The layout must contain tab_second and vp_second, or binding throws.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_second;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Pages and titles are added in the same order, index for index: CommunityFragment with
        // the first title, ArticleFragment with the second.
        List<Fragment> list = new ArrayList<>();
        list.add(new CommunityFragment());
        list.add(new ArticleFragment());
        List<String> title = new ArrayList<>();
        title.add("社区");
        title.add("文章");
        // The child fragment manager makes the pages children of this fragment, so they follow its
        // lifecycle rather than the activity's.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), getContext(), list, title));
        // Tabs are made from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
