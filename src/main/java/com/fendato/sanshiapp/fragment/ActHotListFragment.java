/*
 * Shows an auto-loading list of activities filtered by a type string from the fragment arguments,
 * and opens the details screen for a tapped row. initView requests page 0, and later load-more
 * calls reuse the page counter, which advances once per non-empty reply. An empty reply ends
 * load-more.
 */
package com.fendato.sanshiapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.ActDetailsActivity;
import com.fendato.sanshiapp.adapter.ActListAdapter;
import com.fendato.sanshiapp.bean.ActListBean;
import com.fendato.sanshiapp.presenter.ActListPresenter;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;

public class ActHotListFragment extends BaseFragment<ActListPresenter> implements ActListPresenter.View {
    /**
     * Argument key written by getInstance and read in onCreate. If no arguments exist, mType stays
     * null and is sent as null.
     */
    private static final String KEY = "type";
    private String mType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getString(KEY);
        }
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Index of the next page to fetch. It is reset only in initView and otherwise grows by one per
     * non-empty reply.
     */
    private int page = 0;

    ActListAdapter actListAdapter;

    public static ActHotListFragment getInstance(String type) {
        ActHotListFragment actHotListFragment = new ActHotListFragment();
        Bundle args = new Bundle();
        args.putString(KEY, type);
        actHotListFragment.setArguments(args);
        return actHotListFragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        page = 0;
        mPresenter.activitylist(mType, page);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        actListAdapter = new ActListAdapter(R.layout.item_act_list, new ArrayList<>());
        actListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets a first page shorter than the screen still trigger the next load.
        actListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无数据");
        actListAdapter.setEmptyView(emptyView);
        actListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.activitylist(mType, page);
            }
        });
        recyclerView.setAdapter(actListAdapter);
        actListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem reads the adapter's current data, so the position maps to the row as it
                // was appended by activitylist.
                ActDetailsActivity.start(getContext(), actListAdapter.getItem(position).getAct_id());
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void activitylist(ActListBean actListBean) {
        // An empty page stops further load-more requests and leaves page unchanged; rows already
        // shown stay on screen.
        if (actListBean.getList().size() == 0) {
            actListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            actListAdapter.addData(actListBean.getList());
            // Completing after the append lets the adapter request the next page once the user
            // reaches the new end. For example, the first non-empty reply sets page to 1 for that
            // request.
            actListAdapter.getLoadMoreModule().loadMoreComplete();
            page++;
        }

    }
}
