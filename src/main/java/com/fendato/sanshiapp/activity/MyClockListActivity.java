/*
 * Shows the user's clock-in posts page by page through MyClockListPresenter. onRefresh() and the
 * adapter's load-more trigger both request the current page, and activityclockedlist() uses page
 * to decide whether the result replaces or extends the list. Like, edit and delete start from the
 * adapter's callbacks; a delete comes back through myactivityclockeddel(), which reloads from the
 * first page. onResume() always refreshes, so the list is loaded on first show and after returning
 * from an edit.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.MyActCommentAdapter;
import com.fendato.sanshiapp.bean.ClockedListBean;
import com.fendato.sanshiapp.presenter.MyClockListPresenter;
import com.fendato.sanshiapp.request.ActClockIdRequest;
import com.fendato.sanshiapp.widget.CustomCenterDialog;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;

/**
 * My clock-in posts, paged, with like, and edit or delete from each post's "···".
 */
public class MyClockListActivity extends BaseActivity<MyClockListPresenter> implements MyClockListPresenter.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    MyActCommentAdapter myActCommentAdapter;
    /**
     * Next page to ask for; 0 replaces the list.
     */
    private int page = 0;
    private int pageSize = 10;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyClockListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_clock_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("我的打卡");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myActCommentAdapter = new MyActCommentAdapter(R.layout.item_my_act_comment, new ArrayList<>());
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无打卡");
        myActCommentAdapter.setEmptyView(emptyView);
        // Load-more fires on its own near the end of the list, but not when the first page fails
        // to fill the screen, so a short list never asks for page 1.
        myActCommentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        myActCommentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Reads page when it fires, so it asks for whatever page the last response left behind.
        myActCommentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> mPresenter.activityclockedlist(page, pageSize));
        myActCommentAdapter.setLikeListener((clockedId, islike) -> mPresenter.activityclockedlikesave(clockedId, islike));
        myActCommentAdapter.setDialogListener(this::showActions);
        recyclerView.setAdapter(myActCommentAdapter);
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after an edit in ActCommentChangeActivity.
        onRefresh();
    }

    private void showActions(String clockedId) {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"编辑", "删除"}, (dialog, which) -> {
                    if (which == 0) {
                        ActCommentChangeActivity.start(this, clockedId);
                    } else {
                        CustomCenterDialog confirm = new CustomCenterDialog(this, "你确定要删除该打卡？");
                        confirm.setPositive(() -> mPresenter.myactivityclockeddel(new ActClockIdRequest(clockedId)));
                        confirm.show();
                    }
                })
                .show();
    }

    @OnClick(R.id.btn_back_header)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 first makes the next response replace the list instead of appending to
        // it.
        page = 0;
        mPresenter.activityclockedlist(page, pageSize);
    }

    @Override
    public void activityclockedlist(ClockedListBean clockedListBean) {
        // Stops the pull-to-refresh spinner on any response, whether it came from a swipe,
        // onResume() or load-more.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // Example: a refresh with 10 posts replaces the list and sets page to 1; load-more asks
        // for page 1, appends 10 and sets page to 2; a reply to page 2 with an empty or null list
        // calls loadMoreEnd(), which stops further loading and leaves page at 2.
        if (page == 0) {
            myActCommentAdapter.setNewData(clockedListBean.getList());
            page++;
        } else if (clockedListBean.getList() == null || clockedListBean.getList().isEmpty()) {
            myActCommentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            myActCommentAdapter.addData(clockedListBean.getList());
            myActCommentAdapter.getLoadMoreModule().loadMoreComplete();
            page++;
        }
    }

    @Override
    public void myactivityclockeddel() {
        // A successful delete refetches from page 0 rather than removing the item from the
        // adapter.
        ToastUitl.showShort("删除成功");
        onRefresh();
    }

    @Override
    public void activityclockedlikesave() {

    }
}
