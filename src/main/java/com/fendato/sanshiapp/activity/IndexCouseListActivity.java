/*
 * Shows a paged list of one module's courses with pull-to-refresh, titled from the intent.
 * initView sets up the adapter with an empty-state view and automatic load-more, then requests
 * page 0. Load-more and refresh both call the presenter with the current page, and getcourselist
 * decides whether to replace or append the rows and whether to advance page. Tapping a row opens
 * PlayActivity for that course's ID. page is shared state: it names the next page to request and
 * only moves forward when a non-empty page arrives.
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
import com.fendato.sanshiapp.adapter.CouseListAdapter;
import com.fendato.sanshiapp.bean.CouseListBean;
import com.fendato.sanshiapp.presenter.IndexCouseListPresenter;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;

public class IndexCouseListActivity extends BaseActivity<IndexCouseListPresenter> implements IndexCouseListPresenter.View, SwipeRefreshLayout.OnRefreshListener {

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
    @BindView(R.id.statu_header)
    View statuHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.re_couse)
    RecyclerView reCouse;
    CouseListAdapter myCouseListAdapter;
    private String mid,mTitle;
    /**
     * page is zero-based and equals the number of non-empty pages loaded since the last reset;
     * pageSize is sent unchanged on every request.
     */
    private int page = 0, pageSize = 10;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * The extras keys "mid" and "mTitle" must match those read in initPresenter.
     */
    public static void start(Context context, String mid, String title) {
        Intent intent = new Intent(context, IndexCouseListActivity.class);
        intent.putExtra("mid", mid);
        intent.putExtra("mTitle", title);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mid = getIntent().getStringExtra("mid");
        mTitle = getIntent().getStringExtra("mTitle");
        mPresenter.setVM(this);

    }

    @Override
    public void initView() {
        tvTitleHeader.setText(mTitle);
        reCouse.setLayoutManager(new LinearLayoutManager(this));
        myCouseListAdapter = new CouseListAdapter(R.layout.item_recommend, new ArrayList<>());
        reCouse.setAdapter(myCouseListAdapter);
        View empty = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        TextView emptyTv = empty.findViewById(R.id.tv_empty);
        emptyTv.setText("暂无相关课程");
        myCouseListAdapter.setEmptyView(empty);
        // Auto load-more with setEnableLoadMoreIfNotFullPage(true) asks for the next page even
        // when the first page does not fill the screen.
        myCouseListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        myCouseListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        myCouseListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the current value of page, which getcourselist has already moved past
                // the last loaded page.
                mPresenter.modulecourselist(page, pageSize, mid);
            }
        });
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setEnabled(true);
        //初始化刷新数据
        mPresenter.modulecourselist(page, pageSize, mid);
        myCouseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the player for the tapped item's c_id.
                PlayActivity.start(IndexCouseListActivity.this, myCouseListAdapter.getItem(position).getC_id());
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_index_couse_list;
    }




    @OnClick(R.id.btn_back_header)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes the next response replace the list instead of appending to it.
        page = 0;
        mPresenter.modulecourselist(page, pageSize, mid);
    }

    @Override
    public void getcourselist(CouseListBean couseListBean) {
        // Stops the spinner for any response, whether it came from a refresh or a load-more.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // An empty page ends load-more, and page is not advanced; an empty page 0 also clears the
        // list.
        if (couseListBean.getList().size() == 0) {
            if (page == 0) {
                myCouseListAdapter.setNewData(couseListBean.getList());
            }
            myCouseListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (page == 0) {
                myCouseListAdapter.setNewData(couseListBean.getList());
            } else {
                myCouseListAdapter.addData(couseListBean.getList());
            }
            myCouseListAdapter.getLoadMoreModule().loadMoreComplete();
            // With pageSize 10: page 0 returns 10 items, the list is replaced and page becomes 1;
            // load-more requests page 1, gets 3 items, appends them and page becomes 2; the
            // request for page 2 returns none, so load-more ends and page stays 2.
            page++;
        }
    }


}
