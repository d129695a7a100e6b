/*
 * Shows the user's course play history as a paged list in a RecyclerView, fed by
 * LearnHistoryListPresenter. initView sets up the adapter, the empty view, auto load-more,
 * pull-to-refresh and item taps, then asks for the first page. Every page request sends the
 * current page and pageSize to the presenter, which answers through the
 * courseplaylog(LearnHistroyListBean) callback. The page field is shared state: onRefresh sets it
 * to 0, only a non-empty response moves it forward, and it decides whether a response replaces or
 * appends rows. The right header text asks the presenter to clear the history, and
 * courseplaylogclear then empties the list.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.LearnHistoryAdapter;
import com.fendato.sanshiapp.bean.LearnHistroyListBean;
import com.fendato.sanshiapp.presenter.LearnHistoryListPresenter;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;

public class MyLearnHirstoryActivity extends BaseActivity<LearnHistoryListPresenter> implements LearnHistoryListPresenter.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.statu_header)
    View statuHeader;
    @BindView(R.id.tv_back_header)
    TextView tvBackHeader;
    @BindView(R.id.iv_back_header)
    ImageView ivBackHeader;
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
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.re_learn)
    RecyclerView reLearn;
    @BindView(R.id.iv_right_header1)
    ImageView ivRightHeader1;

    /**
     * Index of the next page to request. It starts at 0, onRefresh resets it to 0, and it goes up
     * by one for each non-empty response, so after pages 0 and 1 arrive it holds 2.
     */
    private int page = 0;
    /**
     * Row count asked for on each request; every courseplaylog call passes it unchanged.
     */
    private int pageSize = 20;
    LearnHistoryAdapter learnHistoryAdapter;

    /**
     * Opens this screen from any Context with an explicit Intent and no extras.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,MyLearnHirstoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view, so the presenter's results reach
        // courseplaylog and courseplaylogclear.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_learn_hirstory;
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("学习历史");
        // Shows the right-hand text and its container so that the clear action handled in
        // onViewClicked can be tapped.
        tvRightHeader.setVisibility(View.VISIBLE);
        reRightHeader.setVisibility(View.VISIBLE);
        tvRightHeader.setText("清空");
        tvRightHeader.setTextColor(getResources().getColor(R.color.colorGreen));
        reLearn.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; rows arrive only through courseplaylog.
        learnHistoryAdapter = new LearnHistoryAdapter(R.layout.item_lean_history,new ArrayList<>());
        reLearn.setAdapter(learnHistoryAdapter);
        // Inflated with a null parent. The adapter shows this view whenever its data is empty, as
        // it is after the clear callback.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("暂无学习历史");
        learnHistoryAdapter.setEmptyView(emptyView);
        learnHistoryAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets load-more fire even when the first page does not fill the screen. A short first
        // page therefore still triggers a request for the next page, which comes back empty and
        // ends load-more.
        learnHistoryAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        learnHistoryAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the current page, which courseplaylog has already moved past the last page
                // it loaded.
                mPresenter.courseplaylog(page,pageSize);
            }
        });
        learnHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens playback for the tapped row's course id.
                PlayActivity.start(MyLearnHirstoryActivity.this,learnHistoryAdapter.getItem(position).getC_id());
            }
        });
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setEnabled(true);
        // First request, for page 0; its response replaces the empty starting list.
        mPresenter.courseplaylog(page,pageSize);
    }

    @Override
    public void courseplaylog(LearnHistroyListBean learnHistroyListBean) {
        // Stops the spinner whether the response came from a pull-to-refresh or from a load-more.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // An empty page marks load-more as finished; an empty page 0 (a pull-to-refresh after the
        // history was emptied) also clears the rows.
        if (learnHistroyListBean.getList().size() == 0){
            if (page == 0){
                learnHistoryAdapter.setNewData(learnHistroyListBean.getList());
            }
            learnHistoryAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            // Page 0 replaces the rows (first load or refresh), and later pages append. Example: a
            // first response of 20 rows sets the data and moves page to 1; the next 20 rows are
            // appended and page becomes 2.
            if (page == 0){
                learnHistoryAdapter.setNewData(learnHistroyListBean.getList());
            }else {
                learnHistoryAdapter.addData(learnHistroyListBean.getList());
            }
            learnHistoryAdapter.getLoadMoreModule().loadMoreComplete();
            page+=1;
        }
    }

    @Override
    public void courseplaylogclear() {
        // Replaces the rows with an empty list, which brings up the empty view.
        learnHistoryAdapter.setNewData(new ArrayList<>());
        learnHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes the next response replace the list rather than append to
        // it.
        page = 0;
        mPresenter.courseplaylog(page,pageSize);
    }

    /**
     * Back closes the screen. The right header text sends the clear request, and its success
     * arrives as courseplaylogclear.
     */
    @OnClick({R.id.btn_back_header, R.id.tv_right_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_right_header:
                mPresenter.courseplaylogclear();
                break;
        }
    }
}
