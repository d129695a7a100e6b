/*
 * Shows a community feed made of a header and a paged list of clock-in comments. The header holds
 * a top cover image and a horizontal row of activity cards, and the list sits below it. The
 * presenter fills the header through the activityindex callback and the list through
 * activityclockedlist, and both callbacks stop the pull-to-refresh spinner. The page field is
 * shared by the load-more listener, onResume, onRefresh and the list callback: resets set it to 0
 * so the next response replaces the rows, and each non-empty response advances it. Glide image
 * requests are paused while the list scrolls.
 */
package com.fendato.sanshiapp.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.ActCommentActivity;
import com.fendato.sanshiapp.activity.ActDetailsActivity;
import com.fendato.sanshiapp.activity.ActListActivity;
import com.fendato.sanshiapp.adapter.ActCommentAdapter;
import com.fendato.sanshiapp.bean.ClockedListBean;
import com.fendato.sanshiapp.bean.CommunityBean;
import com.fendato.sanshiapp.presenter.CommunityPresenter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.ArrayList;

public class CommunityFragment extends BaseFragment<CommunityPresenter> implements CommunityPresenter.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.re_comment)
    RecyclerView reComment;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Latest activityindex response; it is null until the first one arrives, and the top-image
     * click handler checks for that.
     */
    CommunityBean communityBean;
    /**
     * Inflated once in initView and added to the adapter as a header, so it scrolls together with
     * the comment rows.
     */
    private View addHeaderView;
    TextView tvTitleHeader;
    TextView tvRightHeader;
    ImageView ivTopActivity;
    LinearLayout linMore;
    TextView tvType;
    LinearLayout linScollview;
    ActCommentAdapter actCommentAdapter;
    /**
     * Next page index to request; 0 means the next list response replaces the rows instead of
     * appending.
     */
    private int page = 0;
    /**
     * Fixed count sent with every list request, from load-more as well as from resets.
     */
    private int pageSize = 3;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initView() {
        swipeRefresh.setOnRefreshListener(this);
        reComment.setLayoutManager(new LinearLayoutManager(getContext()));
        actCommentAdapter = new ActCommentAdapter(R.layout.item_comment_act, new ArrayList<>());
        addHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.community_header, null);
        // Hides the header's back button; the other header views are looked up once here and
        // reused by the callbacks below.
        addHeaderView.findViewById(R.id.iv_back_header).setVisibility(View.GONE);
        tvTitleHeader = addHeaderView.findViewById(R.id.tv_title_header);
        tvRightHeader = addHeaderView.findViewById(R.id.tv_right_header);
        ivTopActivity = addHeaderView.findViewById(R.id.iv_top_activity);
        linMore = addHeaderView.findViewById(R.id.lin_more);
        tvType = addHeaderView.findViewById(R.id.tv_type);
        linScollview = addHeaderView.findViewById(R.id.lin_scollview);
        actCommentAdapter.addHeaderView(addHeaderView);
        actCommentAdapter.setLikeListener(new ActCommentAdapter.LikeListener() {
            @Override
            public void like(String id, int status) {
                // Forwards the item's id and status straight to the presenter; the fragment keeps
                // no like state, and the matching activityclockedlikesave callback does nothing.
                mPresenter.activityclockedlikesave(id, status);
            }
        });
        actCommentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets load-more fire even when a short page does not fill the screen; each load-more
        // request reuses the current page value.
        actCommentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        actCommentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.activityclockedlist(page, pageSize);
            }
        });

        reComment.setAdapter(actCommentAdapter);

        // The header and the list are separate requests. Each fills its own part whenever its
        // response lands. The list's first page comes from onResume.
        mPresenter.activityindex();
        tvRightHeader.setVisibility(View.VISIBLE);
        tvRightHeader.setTextColor(getResources().getColor(R.color.colorGreen));
        // The right-side header label is shown in green and opens the post screen.
        tvRightHeader.setText("发布动态");
        tvRightHeader.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Opens the post screen with both extra arguments null.
                ActCommentActivity.start(getContext(), null, null);
            }
        });
        ivTopActivity.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Uses the act id from the latest activityindex response kept in communityBean;
                // before one has arrived the tap does nothing.
                if (communityBean != null)
                    ActDetailsActivity.start(getContext(), communityBean.getTop_cover_img().getAct_id());
            }
        });
        linMore.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ActListActivity.start(getContext());
            }
        });
        reComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests are paused while the user drags or the list settles, and resumed
                // on IDLE only if a pause happened, so images load once scrolling stops.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        IsScrolling = true;
                        Glide.with(getContext()).pauseRequests();
                        break;

                    case RecyclerView.SCROLL_STATE_IDLE://停止滑动
                        if (IsScrolling) {
                            Glide.with(getContext()).resumeRequests();
                        }
                        IsScrolling = false;
                        break;
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * Set on drag or settle and cleared on idle; it keeps IDLE from resuming Glide when nothing
     * was paused.
     */
    private boolean IsScrolling;

    @Override
    public void onResume() {
        super.onResume();
        // Runs after initView on first display too, so this is both the list's first load and a
        // reload from the first page each time the fragment resumes.
        page = 0;
        mPresenter.activityclockedlist(page, pageSize);
    }

    @Override
    public void activityindex(CommunityBean bean) {
        this.communityBean = bean;
        // Either response ends a refresh; onRefresh sends both requests, so the spinner stops at
        // whichever response lands first.
        if (swipeRefresh != null) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }
        ImageLoaderUtils.displaycorner(getContext(), ivTopActivity, bean.getTop_cover_img().getAct_top_cover_img());
        // Removes earlier cards so a refresh rebuilds the row instead of adding a second copy.
        linScollview.removeAllViews();
        for (int i = 0; i < bean.getAvtivity_list().size(); i++) {
            View actView = LayoutInflater.from(getContext()).inflate(R.layout.item_activity_horizontal, null);
            ImageView iv_act = actView.findViewById(R.id.iv_act);
            TextView textCount = actView.findViewById(R.id.tv_count);
            TextView textTitle = actView.findViewById(R.id.tv_title);
            ImageLoaderUtils.displaycorner(getContext(), iv_act, bean.getAvtivity_list().get(i).getAct_cover_img());
            textTitle.setText(bean.getAvtivity_list().get(i).getAct_title());
            textCount.setText(bean.getAvtivity_list().get(i).getAct_joincount() + "人报名");
            // finalI fixes the index for the click handler, which reads from this response's bean
            // rather than from communityBean.
            int finalI = i;
            iv_act.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActDetailsActivity.start(getContext(), bean.getAvtivity_list().get(finalI).getAct_id());
                }
            });
            linScollview.addView(actView);
        }

    }

    @Override
    public void activityclockedlist(ClockedListBean bean) {
        if (swipeRefresh != null) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }
        // An empty page only ends load-more: page keeps its value and the current rows stay.
        if (bean.getList().size() == 0) {
            actCommentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // Page 0 replaces the rows, later pages append. For example, page 0 brings three items
            // and page becomes 1, so the next load-more asks for page 1 and appends its items.
            if (page == 0) {
                actCommentAdapter.setNewData(bean.getList());
            } else {
                actCommentAdapter.addData(bean.getList());
            }
            actCommentAdapter.getLoadMoreModule().loadMoreComplete();
            page++;
        }

    }

    @Override
    public void activityclockedlikesave() {

    }


    @Override
    public void onRefresh() {
        // Restarts paging and reloads both the list and the header.
        page = 0;
        mPresenter.activityclockedlist(page, pageSize);
        mPresenter.activityindex();
    }
}
