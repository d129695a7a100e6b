/*
 * Shows one category of articles in a two-column grid with pull-to-refresh and auto load-more, ten
 * per page. The category id from the arguments is parsed to an int on every request, so it must be
 * a numeric string. A refresh or the first load sets page to 0. The reply callback replaces the
 * rows when page is 0 and appends them otherwise, then advances page.
 */
package com.fendato.sanshiapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.ArticleDetailsActivity;
import com.fendato.sanshiapp.adapter.ArticleListAdapter;
import com.fendato.sanshiapp.bean.ArticleListBean;
import com.fendato.sanshiapp.presenter.ArticlePresenter;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;

public class ArticleListFragment extends BaseFragment<ArticlePresenter> implements ArticlePresenter.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument key for the category id, written by getInstance.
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

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private int page = 0;
    /**
     * Rows per request. A reply with fewer rows does not end loading; only an empty reply does.
     */
    private int pageSize = 10;

    ArticleListAdapter articleListAdapter;

    public static ArticleListFragment getInstance(String type) {
        ArticleListFragment articleListFragment = new ArticleListFragment();
        Bundle args = new Bundle();
        args.putString(KEY, type);
        articleListFragment.setArguments(args);
        return articleListFragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setEnabled(true);

        page = 0;
        // Integer.parseInt throws NumberFormatException if mType is null or not a number, for
        // example when no arguments were set.
        mPresenter.articleList(page, pageSize, Integer.parseInt(mType));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        articleListAdapter = new ArticleListAdapter(R.layout.item_article, new ArrayList<>());
        articleListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        articleListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无数据");
        articleListAdapter.setEmptyView(emptyView);
        articleListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.articleList(page, pageSize, Integer.parseInt(mType));
            }
        });
        recyclerView.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the clicked row from the adapter's current data, which a refresh may have
                // replaced.
                ArticleDetailsActivity.start(getContext(), articleListAdapter.getData().get(position).getArt_id());
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void onRefresh() {
        // Resetting page makes the reply replace the grid instead of appending to it.
        page = 0;
        mPresenter.articleList(page, pageSize, Integer.parseInt(mType));
    }

    @Override
    public void articleList(ArticleListBean articleListBean) {
        // Stops the pull-to-refresh spinner for any reply, whether it came from a refresh or from
        // a load-more.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // On an empty reply the old rows stay, even after a refresh, and load-more ends.
        if (articleListBean.getList().size() == 0) {
            articleListAdapter.getLoadMoreModule().loadMoreEnd();

        } else {
            // Example: a refresh after three pages sets page to 0. A 10-row reply then replaces
            // the grid and page becomes 1, so the next load-more asks for page 1.
            if (page == 0) {
                articleListAdapter.setNewData(articleListBean.getList());
            } else {
                articleListAdapter.addData(articleListBean.getList());
            }
            articleListAdapter.getLoadMoreModule().loadMoreComplete();
            page++;
        }
    }
}
