/*
 * Builds the home screen's tab pager from the course classes the presenter returns. getcourseclass
 * makes one tab title and one page per class: the first class is shown by a RecommendFragment, the
 * second by an unfiltered HomeListFragment, and each later one by a HomeListFragment for its class
 * id. The read view is shown or hidden by ReadBean events arriving on both the RxManager "read"
 * channel and an EventBus subscriber, and it is hidden when the notification list opens. A
 * "jumpEvent" whose j_id is 69 moves the pager to the tab whose class id equals the event's parm.
 */
package com.fendato.sanshiapp.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.NotifyListActivity;
import com.fendato.sanshiapp.activity.SearchActivity;
import com.fendato.sanshiapp.adapter.MyFragmentPagerAdapter;
import com.fendato.sanshiapp.bean.JumpBean;
import com.fendato.sanshiapp.bean.ReadBean;
import com.fendato.sanshiapp.bean.RecommendBean;
import com.fendato.sanshiapp.presenter.CouseIndexPresenter;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class HomeFragment extends BaseFragment<CouseIndexPresenter> implements CouseIndexPresenter.View {
    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_notify)
    ImageView ivNotify;
    @BindView(R.id.read)
    TextView read;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    private List<String> title = new ArrayList<>();
    private MyFragmentPagerAdapter adapter;
    /**
     * Classes from the last getcourseclass call; their indexes match the pager pages, which the
     * jumpEvent handler relies on. Null until that response arrives.
     */
    List<RecommendBean.CourseClassBean> courseClassBeans;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // The tabs are built asynchronously in the getcourseclass callback.
        mPresenter.getcourseclass();
        mRxManager.on("read", new Action1<ReadBean>() {
            @Override
            public void call(ReadBean readEvent) {
                if (readEvent.isread) {
                    read.setVisibility(View.VISIBLE);
                } else {
                    read.setVisibility(View.GONE);
                }
            }
        });
        mRxManager.on("jumpEvent", new Action1<JumpBean>() {
            @Override
            public void call(JumpBean jumpBean) {
                // Only j_id 69 is handled. Each class id is compared with parm and the matching
                // index is selected, so if several match, the last one wins.
                if (jumpBean.j_id == 69) {
                    for (int i = 0; i < courseClassBeans.size(); i++) {
                        if (courseClassBeans.get(i).getClass_id().equals(jumpBean.parm)) {
                            viewPager.setCurrentItem(i);
                        }
                    }

                }
            }
        });
    }

    @OnClick({R.id.iv_notify, R.id.lin_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_notify:
                NotifyListActivity.start(getContext());
                // Opening the notification list hides the read view locally, without waiting for
                // an event.
                read.setVisibility(View.GONE);
                break;
            case R.id.lin_search:
                SearchActivity.start(getContext());
                break;
        }
    }

    /**
     * Applies the same visibility rule as the "read" RxManager handler to events posted through
     * EventBus, on the main thread because it changes a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadBean readEvent) {
        if (readEvent.isread) {
            read.setVisibility(View.VISIBLE);
        } else {
            read.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getcourseclass(List<RecommendBean.CourseClassBean> beans) {
        this.courseClassBeans = beans;
        tabLayout.getTabLayout().removeAllTabs();
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            title.add(beans.get(i).getClass_name());
            // The first two pages do not use their class id: index 0 is the recommend page and
            // index 1 passes null, which means an unfiltered list.
            if (i == 0) {
                fragmentList.add(new RecommendFragment());
            } else if (i == 1) {
                fragmentList.add(HomeListFragment.getInstance(null));
            } else {
                fragmentList.add(HomeListFragment.getInstance(beans.get(i).getClass_id()));
            }
        }
        for (int i = 0; i < title.size(); i++) {
            tabLayout.addTab(title.get(i));
        }

        // The pager adapter gets the same title list as the tabs, so tab i and page i line up.
        adapter = new MyFragmentPagerAdapter(getActivity().getSupportFragmentManager(), getContext(), fragmentList, title);
        // 设置viewPager的中间商ViewPagerAdapter
        viewPager.setAdapter(adapter);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("log", "onTabSelected");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Pager swipes update the selected tab, and setupWithViewPager below links tab taps back
        // to the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));

        tabLayout.setupWithViewPager(viewPager);
    }

}
