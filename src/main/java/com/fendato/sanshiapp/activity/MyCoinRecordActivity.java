/*
 * Shows a paged list of coin records with pull-to-refresh and automatic load-more, fetching each
 * page through CoinRecordPresenter. initView builds the adapter, hooks up the load-more and
 * refresh listeners, and asks for page 0. Each result comes back through pointslist, which
 * replaces the rows on page 0 and appends them on later pages. The page field is shared by the
 * load-more listener, onRefresh and pointslist: requests read it, onRefresh resets it to 0, and
 * only a non-empty result moves it forward.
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
import com.fendato.sanshiapp.adapter.MyRecordListAdapter;
import com.fendato.sanshiapp.bean.CoinRecordListBean;
import com.fendato.sanshiapp.presenter.CoinRecordPresenter;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;

public class MyCoinRecordActivity extends BaseActivity<CoinRecordPresenter> implements CoinRecordPresenter.View, SwipeRefreshLayout.OnRefreshListener {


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
    @BindView(R.id.re_learn)
    RecyclerView reLearn;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Created in initView; every result from the presenter is written into this adapter.
     */
    MyRecordListAdapter myRecordListAdapter;
    /**
     * Zero-based index of the next page to request. Example: after pages 0 and 1 have both
     * returned rows, it holds 2, so the next load-more asks for page 2.
     */
    private int page = 0;

    /**
     * Launches this screen from any Context, with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCoinRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coin_record;
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view, so fetched pages reach pointslist.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("积分记录");
        reLearn.setLayoutManager(new LinearLayoutManager(this));
        myRecordListAdapter = new MyRecordListAdapter(R.layout.item_coin_list, new ArrayList<>());
        reLearn.setAdapter(myRecordListAdapter);
        // Inflated without a parent; the adapter shows it in place of rows while the list is
        // empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("暂无记录");
        myRecordListAdapter.setEmptyView(emptyView);
        // Load-more fires by itself when the end of the list comes into view, and the next line
        // lets it fire even when the first page does not fill the screen.
        myRecordListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        myRecordListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        myRecordListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Asks for whatever page pointslist last moved to, so a page that returned nothing
                // is never skipped past.
                mPresenter.pointslist(page);

            }
        });
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setEnabled(true);
        // First fetch, for page 0, so pointslist replaces the adapter's empty starting list.
        mPresenter.pointslist(page);
    }


    @OnClick(R.id.btn_back_header)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void pointslist(CoinRecordListBean recordListBean) {
        // The spinner is stopped for any result, whether it came from a pull-to-refresh or from a
        // load-more.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        if (recordListBean.getList().size() == 0) {
            // An empty page 0 (a refresh after the records went) clears the rows.
            if (page == 0) {
                myRecordListAdapter.setNewData(recordListBean.getList());
            }
            // Tells the load-more module there is nothing further; page keeps its value.
            myRecordListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // Page 0 means a first load or a refresh, so rows are replaced; later pages are
            // appended. Example: with page 1, three records go after the existing rows and page
            // becomes 2.
            if (page == 0) {
                myRecordListAdapter.setNewData(recordListBean.getList());
            } else {
                myRecordListAdapter.addData(recordListBean.getList());
            }
            myRecordListAdapter.getLoadMoreModule().loadMoreComplete();
            page += 1;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes the next pointslist call replace the rows instead of appending to
        // them.
        page = 0;

        mPresenter.pointslist(page);

    }
}
