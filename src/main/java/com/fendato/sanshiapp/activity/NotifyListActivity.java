/*
 * Shows the user's notifications as a paged list with pull-to-refresh, a delete action on each row
 * and tap-to-navigate, driven by NotifyPresenter. initView sets up the adapter and its listeners
 * and requests page 0. The presenter answers with notificationlist for each page and with
 * notificationdel after a delete. The page field decides whether a response replaces or appends
 * rows, and only a non-empty response moves it forward. A refresh and a completed delete both
 * reset page to 0 and reload, so the list is rebuilt from the first page.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.fendato.sanshiapp.adapter.MyNotifyListAdapter;
import com.fendato.sanshiapp.bean.NotifyListBean;
import com.fendato.sanshiapp.presenter.NotifyPresenter;
import com.fendato.sanshiapp.utils.IntentUtils;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;

public class NotifyListActivity extends BaseActivity<NotifyPresenter> implements NotifyPresenter.View, SwipeRefreshLayout.OnRefreshListener {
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
    @BindView(R.id.iv_right_header1)
    ImageView ivRightHeader1;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.re_couse)
    RecyclerView reCouse;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Index of the next page to request. Only this index is sent; no page size is passed.
     */
    private int page = 0;
    MyNotifyListAdapter myNotifyListAdapter;

    /**
     * Opens this screen from any Context with an explicit Intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NotifyListActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_list;
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("我的消息");
        reCouse.setLayoutManager(new LinearLayoutManager(this));
        myNotifyListAdapter = new MyNotifyListAdapter(R.layout.item_notify, new ArrayList<>());
        reCouse.setAdapter(myNotifyListAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("暂无消息");
        myNotifyListAdapter.setEmptyView(emptyView);
        myNotifyListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Allows load-more even when the first page does not fill the screen.
        myNotifyListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        myNotifyListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the page that notificationlist moved to after the last non-empty
                // response.
                mPresenter.notificationlist(page);
            }
        });
        myNotifyListAdapter.setOnDeleteListener(new MyNotifyListAdapter.OnDeleteListener() {
            @Override
            public void click(String n_id) {
                // Sends the row's n_id to the presenter; notificationdel then reloads the list
                // from page 0.
                mPresenter.notificationdel(n_id);
            }
        });
        myNotifyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a row with an empty jump type does nothing. Otherwise the type is
                // parsed as an int and passed with the jump value to IntentUtils; a non-numeric
                // type throws NumberFormatException.
                if (!TextUtils.isEmpty(myNotifyListAdapter.getItem(position).getN_jump_type())){
                    IntentUtils.IntentTo(NotifyListActivity.this,Integer.parseInt(myNotifyListAdapter.getItem(position).getN_jump_type()),myNotifyListAdapter.getItem(position).getN_jump_value());
                }
            }
        });
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setEnabled(true);
        mPresenter.notificationlist(page);
    }

    @Override
    public void notificationlist(NotifyListBean notifyListBean) {
        // Stops the spinner on any response.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // An empty page 0 clears the rows so the empty view appears, and an empty later page ends
        // load-more. Page does not change in this branch.
        if (notifyListBean.getList().size() == 0) {
            if (page==0){
                    myNotifyListAdapter.setNewData(notifyListBean.getList());
            }else {
                myNotifyListAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // Page 0 replaces the rows and later pages append. For example, after a delete the
            // reload at page 0 replaces everything and page becomes 1.
            if (page == 0) {
                myNotifyListAdapter.setNewData(notifyListBean.getList());
            } else {
                myNotifyListAdapter.addData(notifyListBean.getList());
            }
            myNotifyListAdapter.getLoadMoreModule().loadMoreComplete();
            page += 1;
        }
    }

    @Override
    public void notificationdel() {
        // Restarts from page 0 so the response replaces the whole list, which drops the deleted
        // row.
        page = 0;
        mPresenter.notificationlist(page);
    }

    @OnClick({R.id.btn_back_header})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        page = 0;
        mPresenter.notificationlist(page);
    }
}
