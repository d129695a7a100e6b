/*
 * Shows a paged list of purchased courses, fetched through the presenter, with pull-to-refresh and
 * load-more. initView sets up the adapter, empty view and load-more listener, then asks for page
 * 0. Each result comes back through memberscourselist, which replaces or appends rows and advances
 * page. Swipe refresh and load-more share the page counter: refresh resets it to 0 so the next
 * result replaces the list, while load-more reuses whatever value the last non-empty result left.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.MyCouseListAdapter;
import com.fendato.sanshiapp.bean.MyCouseListBean;
import com.fendato.sanshiapp.presenter.MyCouseListPresenter;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;

public class MyCouseListActivity extends BaseActivity<MyCouseListPresenter> implements MyCouseListPresenter.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.statu_header)
    View statuHeader;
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
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.re_couse)
    RecyclerView reCouse;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    MyCouseListAdapter myCouseListAdapter;
    /**
     * Index of the next page to request; it moves forward only after a non-empty page arrives, so
     * no page index is skipped.
     */
    private int page = 0;
    private int pageSize = 10;
    public static void start(Context mContext) {
        // Carries no extras; the screen loads its data itself once started.
        Intent intent = new Intent(mContext, MyCouseListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initPresenter() {

        // Registers this activity as the presenter's view so results come back through
        // memberscourselist.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_couse_list;
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("我的已购课程");
        reCouse.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list that later results replace or extend.
        myCouseListAdapter = new MyCouseListAdapter(R.layout.item_my_course, new ArrayList<>());
        reCouse.setAdapter(myCouseListAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        emptyText.setText("暂无购买课程");
        myCouseListAdapter.setEmptyView(emptyView);
        myCouseListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets load-more fire even when the first page does not fill the screen, such as a first
        // page of 3 rows.
        myCouseListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        myCouseListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.memberscourselist(page, pageSize);
            }
        });
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setEnabled(true);
        // First request, made only after the listeners are in place; page is still 0 here.
        mPresenter.memberscourselist(page, pageSize);
    }

    @OnClick({R.id.btn_back_header})
    public void onViewClicked() {
            finish();
    }

    @Override
    public void memberscourselist(MyCouseListBean beans) {
        // Stops a swipe-refresh spinner whether the reply answers a refresh, a load-more or the
        // first load.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // An empty page marks the list as fully loaded, so load-more stops requesting; an empty
        // page 0 also clears the list.
        if (beans.getList().size() == 0) {
            if (page == 0) {
                myCouseListAdapter.setNewData(beans.getList());
            }
            myCouseListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (page == 0) {
                myCouseListAdapter.setNewData(beans.getList());
            } else {
                myCouseListAdapter.addData(beans.getList());
            }
            myCouseListAdapter.getLoadMoreModule().loadMoreComplete();
            // Example: page 0 returns 10 rows, so page becomes 1 and load-more asks for (1, 10); a
            // reply of 3 rows is appended and page becomes 2; an empty reply to (2, 10) then ends
            // loading.
            page++;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes the next reply go through setNewData, replacing the current rows.
        page=0;
        mPresenter.memberscourselist(page, pageSize);
    }
}
