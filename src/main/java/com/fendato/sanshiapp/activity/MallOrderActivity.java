/*
 * Lists points-exchange orders under three tabs: all, unfinished and finished. Each tab is a
 * MallOrderListFragment created with status "0", "1" or "2". The titles and fragments are matched
 * by position when both lists go to MyFragmentPagerAdapter. The tab layout and the ViewPager are
 * linked so that a swipe or a tab tap keeps both on the same page. There is no presenter, so
 * initPresenter does nothing.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.MyFragmentPagerAdapter;
import com.fendato.sanshiapp.fragment.MallOrderListFragment;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MallOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back_header)
    ImageView ivBackHeader;
    @BindView(R.id.tv_back_header)
    TextView tvBackHeader;
    @BindView(R.id.btn_back_header)
    LinearLayout btnBackHeader;
    @BindView(R.id.img_title_header)
    ImageView imgTitleHeader;
    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.tv_right_header)
    TextView tvRightHeader;
    @BindView(R.id.iv_right_header)
    ImageView ivRightHeader;
    @BindView(R.id.iv_right_header1)
    ImageView ivRightHeader1;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private MyFragmentPagerAdapter adapter;
    @BindView(R.id.statu_header)
    View statuHeader;
    /**
     * Titles are matched to fragments by index, so both lists must keep the same order and length.
     */
    private List<String> title = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MallOrderActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_order;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitleHeader.setText("积分兑换订单");
        title.add("全部");
        title.add("未完成");
        title.add("已完成");
        List<Fragment> list = new ArrayList<>();
        // The status argument follows the title order, "0" for all, "1" for unfinished and "2" for
        // finished.
        list.add(MallOrderListFragment.getInstance("0"));
        list.add(MallOrderListFragment.getInstance("1"));
        list.add(MallOrderListFragment.getInstance("2"));
        //添加tab的title
        for (int i = 0; i < title.size(); i++) {
            tabLayout.addTab(title.get(i));
        }
        adapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), this,
                list,
                title
        );


        viewPager.setAdapter(adapter);  //适配器
        // The selection listener only logs; switching pages is done by the pager link below.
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

        // Swipes in the pager move the selection in the inner TabLayout that EnhanceTabLayout
        // exposes.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);


    }

    /**
     * The header back button just closes the screen.
     */
    @OnClick(R.id.btn_back_header)
    public void onViewClicked() {
        finish();
    }
}
