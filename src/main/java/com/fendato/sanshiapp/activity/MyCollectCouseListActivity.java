/*
 * Shows the user's collected courses as a paged list with pull-to-refresh and automatic load-more,
 * fetched through MyCollectCourseListPresenter ten at a time. initView builds the adapter, sets
 * the load-more and refresh listeners, and asks for page 0. Results return through
 * collectCourselist, which replaces rows on page 0 and appends them on later pages. page is shared
 * by the load-more listener, onRefresh and collectCourselist: requests read it, onRefresh resets
 * it, and only a non-empty result moves it forward.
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
import com.fendato.sanshiapp.adapter.MyCourseCollectListAdapter;
import com.fendato.sanshiapp.bean.MyCollectCouseListBean;
import com.fendato.sanshiapp.presenter.MyCollectCourseListPresenter;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;

public class MyCollectCouseListActivity extends BaseActivity<MyCollectCourseListPresenter> implements MyCollectCourseListPresenter.View, SwipeRefreshLayout.OnRefreshListener {

    //标题栏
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


    /**
     * Created in initView; every page returned by the presenter is written into it.
     */
    MyCourseCollectListAdapter myCouseListAdapter;
    /**
     * Zero-based index of the next page to ask for. Example: after pages 0, 1 and 2 each return
     * rows, it holds 3.
     */
    private int page = 0;
    /**
     * Sent with every request as the page size; it does not change.
     */
    private int pageSize = 10;

    /**
     * Launches this screen from any Context, with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectCouseListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_couse_list;
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view, so results arrive in collectCourselist.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("我的收藏");
        reCouse.setLayoutManager(new LinearLayoutManager(this));
        myCouseListAdapter = new MyCourseCollectListAdapter(R.layout.item_my_collect, new ArrayList<>());
        reCouse.setAdapter(myCouseListAdapter);
        // Inflated without a parent; the adapter shows it in place of rows when there are no
        // collected courses.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("暂无收藏课程");
        myCouseListAdapter.setEmptyView(emptyView);
        // Load-more fires by itself near the end of the list, and the next line allows it even
        // when the first page does not fill the screen.
        myCouseListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        myCouseListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        myCouseListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the page collectCourselist last moved to, so a page that came back
                // empty is asked for again rather than skipped.
                mPresenter.collectCourselist(page, pageSize);

            }
        });
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setEnabled(true);
        // First fetch, for page 0, so the result replaces the adapter's empty starting list.
        mPresenter.collectCourselist(page, pageSize);
    }

    @OnClick(R.id.btn_back_header)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // With page back at 0, the next result replaces the rows instead of appending.
        page = 0;
        mPresenter.collectCourselist(page, pageSize);
    }

    @Override
    public void collectCourselist(MyCollectCouseListBean couseBean) {
        // The spinner is stopped for any result, whether from a pull-to-refresh or a load-more.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // An empty page ends loading: load-more stops firing and page keeps its value. An empty
        // page 0 (a refresh after the last collect was removed) also clears the list.
        if (couseBean.getList().size() == 0) {
            if (page == 0) {
                myCouseListAdapter.setNewData(couseBean.getList());
            }
            myCouseListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // Page 0 is a first load or a refresh, so rows are replaced; later pages are appended.
            // Example: page 2 with ten courses adds them after the existing twenty and page
            // becomes 3.
            if (page == 0) {
                myCouseListAdapter.setNewData(couseBean.getList());
            } else {
                myCouseListAdapter.addData(couseBean.getList());
            }
            // Marks this load finished so load-more can fire again for the next page.
            myCouseListAdapter.getLoadMoreModule().loadMoreComplete();
            page += 1;
        }
    }
}
