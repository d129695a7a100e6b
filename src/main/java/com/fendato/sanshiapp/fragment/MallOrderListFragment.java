/*
 * Shows one tab of mall orders, filtered by the "type" argument, as a paged list with
 * pull-to-refresh. Requests go to the presenter with the current page and mType, and the
 * mallorderlist callback replaces rows, appends them or ends paging. Buttons in a row ask the
 * presenter for that order's details, which are shown in a MallOrderDialog, or to confirm the
 * order. A successful confirm fetches the list again from the first page.
 */
package com.fendato.sanshiapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.MallOrderListAdapter;
import com.fendato.sanshiapp.bean.MallOrderDetails;
import com.fendato.sanshiapp.bean.MallOrderListBean;
import com.fendato.sanshiapp.presenter.MallOrderPresenter;
import com.fendato.sanshiapp.widget.MallOrderDialog;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;

public class MallOrderListFragment extends BaseFragment<MallOrderPresenter> implements MallOrderPresenter.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    MallOrderListAdapter mallOrderListAdapter;
    /**
     * Next page to request; load-more, the post-confirm reload and refresh all read it, and only
     * non-empty responses advance it.
     */
    private int page = 0;
    private static final String KEY = "type";
    /**
     * Order filter from the arguments, sent unchanged with every mallorderlist request.
     */
    private String mType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getString(KEY); // 获取传递过来的参数
        }
    }

    /**
     * Factory that stores type in the arguments, where onCreate reads it back and where it
     * survives recreation of the fragment.
     */
    public static MallOrderListFragment getInstance(String type) {
        MallOrderListFragment fragment = new MallOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView() {

        page = 0;
        // The first page is requested with page 0, so its response replaces the adapter's data.
        mPresenter.mallorderlist(page, mType);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mallOrderListAdapter = new MallOrderListAdapter(R.layout.item_mall_order, new ArrayList<>());
        mallOrderListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mallOrderListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        // Placeholder shown while the adapter holds no orders.
        textView.setText("暂无订单");
        mallOrderListAdapter.setEmptyView(emptyView);

        mallOrderListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.mallorderlist(page, mType);
            }
        });
        recyclerView.setAdapter(mallOrderListAdapter);

        mallOrderListAdapter.setOnDetailsListener(new MallOrderListAdapter.OnDetailsListener() {
            @Override
            public void click(String orderid) {
                // Details are fetched on each tap; the response opens a dialog in mallorderdetail.
                mPresenter.mallorderdetail(orderid);
            }
        });
        mallOrderListAdapter.setOnConfimListener(new MallOrderListAdapter.OnConfimListener() {
            @Override
            public void click(String orderid) {
                // The confirm result arrives in mallorderconfirm, which reloads the list.
                mPresenter.mallorderconfirm(orderid);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Applies one page of mallorderlist results. An empty page ends load-more, page 0 replaces the
     * data (also when empty), later pages append, and page advances only on non-empty pages.
     */
    @Override
    public void mallorderlist(MallOrderListBean bean) {
        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (bean.getList().size() == 0) {
            // An empty page 0 (a reload after confirming the tab's last order) clears the rows.
            if (page == 0) {
                mallOrderListAdapter.setNewData(bean.getList());
            }
            mallOrderListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (page == 0) {
                mallOrderListAdapter.setNewData(bean.getList());
            } else {
                mallOrderListAdapter.addData(bean.getList());
            }
            mallOrderListAdapter.getLoadMoreModule().loadMoreComplete();
            page++;
        }

    }

    @Override
    public void mallorderdetail(MallOrderDetails mallOrderBean) {
        // Each details response builds and shows a new dialog for that order.
        new MallOrderDialog(getContext(), mallOrderBean).show();
    }

    @Override
    public void mallorderconfirm() {
        // Restarting at page 0 makes the next response replace the rows instead of appending, so
        // pages loaded beyond the first are dropped.
        page = 0;
        mPresenter.mallorderlist(page, mType);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts paging; mallorderlist stops the spinner when the response
        // arrives.
        page = 0;
        mPresenter.mallorderlist(page, mType);
    }
}
