/*
 * Shows an auto-loading list of participants for one activity, requested in pages of 20 using the
 * activity id passed to getInstance. Each non-empty reply is appended and advances the page
 * counter, and the first empty reply ends load-more. The list is display-only: no item clicks are
 * handled.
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

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.ActRankAdapter;
import com.fendato.sanshiapp.bean.JoinerListBean;
import com.fendato.sanshiapp.presenter.ActRankListPresenter;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;

/**
 * Paged list fed by ActRankListPresenter. mActId from the arguments is sent with every request,
 * together with page and pageSize.
 */
public class ActRankListFragment extends BaseFragment<ActRankListPresenter> implements ActRankListPresenter.View {
    /**
     * The key is kept as "type" so that getInstance and onCreate agree; the value it holds is the
     * activity id.
     */
    private static final String KEY = "type";
    private String mActId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mActId = bundle.getString(KEY);
        }
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Next page to request. With pageSize 20, after three full replies page is 3 and 60 rows are
     * shown.
     */
    private int page = 0;
    private int pageSize = 20;

    ActRankAdapter actRankAdapter;

    public static ActRankListFragment getInstance(String actId) {
        ActRankListFragment actRankListFragment = new ActRankListFragment();
        Bundle args = new Bundle();
        args.putString(KEY, actId);
        actRankListFragment.setArguments(args);
        return actRankListFragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        // Reset so that each view creation restarts from the first page. Rows from a previous view
        // are not kept, because a new adapter is created below.
        page = 0;
        mPresenter.activitydetailjoinerlist(mActId, page, pageSize);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        actRankAdapter = new ActRankAdapter(R.layout.item_rank_act, new ArrayList<>());
        actRankAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Allows the follow-up request even when the first page does not fill the screen.
        actRankAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无数据");
        actRankAdapter.setEmptyView(emptyView);
        actRankAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.activitydetailjoinerlist(mActId, page, pageSize);
            }
        });
        recyclerView.setAdapter(actRankAdapter);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void activitydetailjoinerlist(JoinerListBean joinerListBean) {
        // An empty page calls loadMoreEnd, so no further requests are made, and page stays where
        // it was.
        if (joinerListBean.getList().size() == 0) {
            actRankAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            actRankAdapter.addData(joinerListBean.getList());
            actRankAdapter.getLoadMoreModule().loadMoreComplete();
            page++;
        }
    }
}
