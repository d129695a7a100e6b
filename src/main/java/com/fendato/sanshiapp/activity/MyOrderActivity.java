/*
 * Builds four order tabs over one ViewPager, each a MyOrderListFragment created from its tab
 * index, and broadcasts the search box's text to them. The activity has no presenter and makes no
 * requests itself. Its only outgoing signal is the trimmed keyword posted through mRxManager after
 * every text change.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.MyFragmentPagerAdapter;
import com.fendato.sanshiapp.bean.KeyWordBean;
import com.fendato.sanshiapp.fragment.MyOrderListFragment;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP and course orders in tabs of MyOrderListFragment by state (overstatus 0 all, 1 unpaid,
 * 2 paid, 3 cancelled or closed). The keyword box filters every tab through RxManager "Keyword".
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<String> title = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitleHeader.setText("我的订单");
        title.add("全部");
        title.add("待支付");
        title.add("已支付");
        title.add("已取消");
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < title.size(); i++) {
            // Tab i gets getInstance(i), so the titles above must stay in the order of the states
            // they label.
            list.add(MyOrderListFragment.getInstance(i));
            tabLayout.addTab(title.get(i));
        }
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), this, list, title));
        // Every tab exists from the start, so each one is subscribed when a keyword is posted.
        viewPager.setOffscreenPageLimit(list.size() - 1);
        // Keeps the tab indicator in step when pages are swiped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box clears the filter.
                mRxManager.post("Keyword", new KeyWordBean(s.toString().trim()));
            }
        });
    }

    @OnClick(R.id.btn_back_header)
    public void onViewClicked() {
        finish();
    }
}
