/*
 * Shows a paged, auto-loading list of entries for one activity and lets each row send a like or
 * unlike. initView asks the presenter for page 0 and wires up the adapter. Each later load-more
 * request reuses the shared page counter, which the reply callback advances by one per non-empty
 * page. initPresenter registers this fragment as the presenter's view, and replies come back
 * through the two View callbacks.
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
import com.fendato.sanshiapp.adapter.ActCommentAdapter;
import com.fendato.sanshiapp.bean.ClockedListBean;
import com.fendato.sanshiapp.presenter.ActCommentListPresenter;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;

/**
 * Paged list backed by ActCommentListPresenter. mActId comes from the fragment arguments and is
 * passed unchanged with every page request.
 */
public class ActCommentListFragment extends BaseFragment<ActCommentListPresenter> implements ActCommentListPresenter.View {
    /**
     * Argument key shared by getInstance and onCreate; the value stored under it is an activity
     * id.
     */
    private static final String KEY = "type";
    private String mActId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are set by getInstance. If none are present, mActId stays null and is sent as
        // null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mActId = bundle.getString(KEY);
        }
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Next page index to request, starting at 0. It advances only when a non-empty page arrives,
     * so after an empty reply the page number stays the same.
     */
    private int page = 0;
    /**
     * Rows requested per page. It is sent with every call but never compared with the reply size,
     * so only an empty page ends loading.
     */
    private int pageSize = 20;

    ActCommentAdapter actCommentAdapter;

    public static ActCommentListFragment getInstance(String actId) {
        ActCommentListFragment actCommentListFragment = new ActCommentListFragment();
        Bundle args = new Bundle();
        args.putString(KEY, actId);
        actCommentListFragment.setArguments(args);
        return actCommentListFragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        // Resets paging so that a rebuilt view starts again from the first page.
        page = 0;
        mPresenter.activitydetailcheckedlist(mActId, page, pageSize);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        actCommentAdapter = new ActCommentAdapter(R.layout.item_comment_act, new ArrayList<>());
        // Auto-load fires the listener below when the user scrolls near the end. Enabling it on a
        // non-full page lets a short first page still trigger the next request.
        actCommentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        actCommentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无打榜");
        actCommentAdapter.setEmptyView(emptyView);
        actCommentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the current page. For example, after two non-empty replies page is 2, so
                // this asks for the third page.
                mPresenter.activitydetailcheckedlist(mActId, page, pageSize);
            }
        });
        recyclerView.setAdapter(actCommentAdapter);
        actCommentAdapter.setLikeListener(new ActCommentAdapter.LikeListener() {
            @Override
            public void like(String id, int status) {
                // Passes both the row id and its like status (1 like, 2 unlike) to the presenter.
                mPresenter.activityclockedlikesave(id, status);
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_act_comment_list;
    }

    @Override
    public void activitydetailcheckedlist(ClockedListBean clockedListBean) {
        // Load-more state is reset before the size check, so the loading indicator stops on both
        // empty and non-empty replies.
        actCommentAdapter.getLoadMoreModule().loadMoreComplete();
        // An empty page adds no rows, ends load-more and leaves page unchanged.
        if (clockedListBean.getList().size() == 0) {
            actCommentAdapter.addData(clockedListBean.getList());
            actCommentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            actCommentAdapter.addData(clockedListBean.getList());
            page++;
        }
    }

    /**
     * Reply to a like save; nothing on screen changes here.
     */
    @Override
    public void activityclockedlikesave() {

    }
}
