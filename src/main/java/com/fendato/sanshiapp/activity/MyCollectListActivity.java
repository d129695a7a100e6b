/*
 * Shows the user's collected goods as a paged list with pull-to-refresh and automatic load-more,
 * fetched through MyCollectListPresenter ten at a time. It reuses the layout and row layout of the
 * collected-course screen, with a different adapter and empty text. initView sets up the adapter
 * and listeners and asks for page 0; results return through mallgoodscollectlist, which replaces
 * rows on page 0 and appends them later. page is read by each request, reset by onRefresh, and
 * moved forward only by a non-empty result.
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
import com.fendato.sanshiapp.adapter.MyCollectListAdapter;
import com.fendato.sanshiapp.bean.MyCollectListBean;
import com.fendato.sanshiapp.presenter.MyCollectListPresenter;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;

public class MyCollectListActivity extends BaseActivity<MyCollectListPresenter> implements MyCollectListPresenter.View, SwipeRefreshLayout.OnRefreshListener {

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
    MyCollectListAdapter myCollectListAdapter;
    /**
     * Zero-based index of the next page to ask for. Example: after pages 0 and 1 return rows, it
     * holds 2.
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
        Intent intent = new Intent(context, MyCollectListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_couse_list;
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view, so results arrive in
        // mallgoodscollectlist.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("我的收藏");
        reCouse.setLayoutManager(new LinearLayoutManager(this));
        myCollectListAdapter = new MyCollectListAdapter(R.layout.item_my_collect, new ArrayList<>());
        reCouse.setAdapter(myCollectListAdapter);
        // Inflated without a parent; the adapter shows it in place of rows when there are no
        // collected goods.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("暂无收藏商品");
        myCollectListAdapter.setEmptyView(emptyView);
        // Load-more fires by itself near the end of the list, and the next line allows it even
        // when the first page does not fill the screen.
        myCollectListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        myCollectListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        myCollectListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the page mallgoodscollectlist last moved to; an empty result leaves
                // page unchanged, so no page is skipped.
                mPresenter.mallgoodscollectlist(page, pageSize);

            }
        });
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setEnabled(true);
        // First fetch, for page 0, so the result replaces the adapter's empty starting list.
        mPresenter.mallgoodscollectlist(page, pageSize);
    }

    @OnClick(R.id.btn_back_header)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void mallgoodscollectlist(MyCollectListBean collectListBean) {
        // The spinner is stopped for any result, whether from a pull-to-refresh or a load-more.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        if (collectListBean.getList().size() == 0) {
            // An empty page 0 (a refresh after the last collected goods went) clears the rows.
            if (page == 0) {
                myCollectListAdapter.setNewData(collectListBean.getList());
            }
            // Ends load-more for this list; page keeps its value.
            myCollectListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // Page 0 is a first load or a refresh, so rows are replaced; later pages are appended.
            // Example: page 1 with ten goods adds them after the first ten and page becomes 2.
            if (page == 0) {
                myCollectListAdapter.setNewData(collectListBean.getList());
            } else {
                myCollectListAdapter.addData(collectListBean.getList());
            }
            myCollectListAdapter.getLoadMoreModule().loadMoreComplete();
            page += 1;
        }
    }

    @Override
    public void onRefresh() {
        // With page back at 0, the next result replaces the rows rather than appending.
        page = 0;

        mPresenter.mallgoodscollectlist(page, pageSize);
    }
}
