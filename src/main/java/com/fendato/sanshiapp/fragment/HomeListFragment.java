/*
 * Shows a paged, pull-to-refresh course list for one class id given as the "type" argument.
 * getInstance stores that id in the fragment arguments and onCreate reads it into mType; it is
 * null for the unfiltered list. Every request (first load, load-more and refresh) sends the
 * current page and mType to the presenter. getcourselist then applies the response and advances
 * page. Tapping a row opens PlayActivity with that course's id.
 */
package com.fendato.sanshiapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.PlayActivity;
import com.fendato.sanshiapp.adapter.CouseListAdapter;
import com.fendato.sanshiapp.bean.CouseListBean;
import com.fendato.sanshiapp.presenter.CouseListPresenter;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;

public class HomeListFragment extends BaseFragment<CouseListPresenter> implements CouseListPresenter.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Next page to request; initView and onRefresh reset it to 0, and only non-empty responses
     * advance it.
     */
    private int page = 0;
    CouseListAdapter couseListAdapter;
    private static final String KEY = "type";
    /**
     * Class id filter taken from the arguments; null when the fragment was built with
     * getInstance(null).
     */
    private String mType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment arguments are kept across recreation, and onCreate runs before the view is
        // built, so mType is set before initView's first request.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getString(KEY); // 获取传递过来的参数
        }
    }

    /**
     * Factory that puts type into the arguments instead of a constructor parameter, so the value
     * is restored if the system recreates the fragment.
     */
    public static HomeListFragment getInstance(String type) {
        HomeListFragment fragment = new HomeListFragment();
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
        return R.layout.fragment_home_list;
    }

    @Override
    protected void initView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setEnabled(true);
        page = 0;
        // Requests the first page; its response replaces the adapter's data because page is 0.
        mPresenter.getcourselist(page, mType);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        couseListAdapter = new CouseListAdapter(R.layout.item_recommend, new ArrayList<>());
        couseListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets load-more fire even when a page does not fill the screen; each call sends the
        // current page.
        couseListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("暂无数据");
        // Fixed-text placeholder shown while the adapter holds no rows, for example after an empty
        // first page.
        couseListAdapter.setEmptyView(emptyView);
        couseListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getcourselist(page, mType);
            }
        });
        recyclerView.setAdapter(couseListAdapter);
        couseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's data list, which maps the tapped row to its
                // course id.
                PlayActivity.start(getContext(), couseListAdapter.getData().get(position).getC_id());
            }
        });
    }

    @Override
    public void getcourselist(CouseListBean bean) {
        if (null != swipeRefresh && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // An empty page ends load-more without advancing page (an empty page 0 clears the list).
        // Otherwise page 0 replaces the data, later pages append, and page moves to the next one.
        if (bean.getList().size() == 0) {
            if (page == 0) {
                couseListAdapter.setNewData(bean.getList());
            }
            couseListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (page == 0) {
                couseListAdapter.setNewData(bean.getList());
            } else {
                couseListAdapter.addData(bean.getList());
            }
            couseListAdapter.getLoadMoreModule().loadMoreComplete();
            page++;
        }

    }

    /**
     * Pull-to-refresh restarts at page 0, so the next response replaces the current
     * list.
     */
    @Override
    public void onRefresh() {
        page = 0;
        mPresenter.getcourselist(page, mType);
    }
}
