/*
 * Lists activities on two tabs, "热门活动" and "最新活动". Each tab is an ActHotListFragment created with
 * the argument "1" or "2", paired with its title by index through MyFragmentPagerAdapter. There is
 * no presenter, and the only bound click, the back button, finishes the screen.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.MyFragmentPagerAdapter;
import com.fendato.sanshiapp.fragment.ActHotListFragment;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActListActivity extends BaseActivity{


    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private MyFragmentPagerAdapter adapter;
    /**
     * Tab titles, index-aligned with the fragment list built in initView.
     */
    private List<String> title = new ArrayList<>();

    public static void start(Context context) {
        Intent in = new Intent(context, ActListActivity.class);
        context.startActivity(in);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        title.add("热门活动");
        title.add("最新活动");

        // The link is made here, while the pager still has no adapter, and made again at the end
        // of initView.
        tabLayout.setupWithViewPager(viewPager);
        List<Fragment> list = new ArrayList<>();
        list.add(ActHotListFragment.getInstance("1"));
        list.add(ActHotListFragment.getInstance("2"));
        for (int i = 0; i < title.size(); i++) {
            tabLayout.addTab(title.get(i));
        }

        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), this, list, title);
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
        // Listens on the inner TabLayout, so swiping the pager updates the selected tab.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        // Repeats the link now that the pager has its adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_act_list;
    }


    /**
     * Only the back button is bound, so this handler takes no view argument.
     */
    @OnClick(R.id.btn_back_header)
    public void onViewClicked() {
        finish();
    }
}
