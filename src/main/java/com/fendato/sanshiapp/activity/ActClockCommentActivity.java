/*
 * Shows the paged comment list for one clock-in record, whose id arrives as the "clocked_id"
 * extra. Refresh and load-more both call the presenter's list request with the shared page
 * counter. The presenter answers through activityclockedcommentslist, which replaces the rows for
 * page 0, appends them for later pages, and advances the counter only on a non-empty page. Tapping
 * a row opens its replies, the comment bar opens the composer for the same id, and the adapter's
 * like callback goes straight to the presenter. onResume reloads from page 0, so returning from
 * either screen refreshes the list.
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
import com.fendato.sanshiapp.adapter.ClockCommentAdapter;
import com.fendato.sanshiapp.bean.ActClockCommentListBean;
import com.fendato.sanshiapp.presenter.ActClockCommentPresenter;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;

/**
 * @Title: 打卡记录评论页面
 */
public class ActClockCommentActivity extends BaseActivity<ActClockCommentPresenter>
        implements ActClockCommentPresenter.View, SwipeRefreshLayout.OnRefreshListener {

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
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.iv_right_header)
    ImageView ivRightHeader;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.re_comment)
    RecyclerView reComment;
    @BindView(R.id.fresh_view)
    SwipeRefreshLayout freshView;
    @BindView(R.id.lin_comment)
    LinearLayout linComment;

    /**
     * Clock-in record id read from the intent; it is passed unchanged to every list request and to
     * the comment composer.
     */
    private String c_id;
    /**
     * Next page to request. It is zero after a refresh and goes up by one per non-empty page, so
     * once the first page of rows is shown it is 1 and load-more asks for page 1.
     */
    private int page;
    ClockCommentAdapter commentAdapter;

    /**
     * Use this to open the screen, because initPresenter reads the id back from the "clocked_id"
     * extra set here.
     */
    public static void start(Context context, String c_id) {
        Intent intent = new Intent(context, ActClockCommentActivity.class);
        intent.putExtra("clocked_id", c_id);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view, so list and like results come back
        // through the callbacks below.
        mPresenter.setVM(this);

        c_id = getIntent().getStringExtra("clocked_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_act_clock_comment;
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("评论 ");
        reComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new ClockCommentAdapter(R.layout.item_clock_comment, new ArrayList<>());
        reComment.setAdapter(commentAdapter);
        // Inflated with no parent; the adapter shows it, with the text set below, in place of rows
        // whenever its data list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        TextView empty_tx = emptyView.findViewById(R.id.tv_empty);
        empty_tx.setText("暂无评论");
        commentAdapter.setEmptyView(emptyView);

        // Forwards the comment id and like status (1 like, 2 unlike) to the like request; the view
        // callback activityclockedcommentslikesave does nothing, so the row is not updated here.
        commentAdapter.setLikeListener(new ClockCommentAdapter.LikeListener() {
            @Override
            public void like(String id, int status) {
                // 点赞 操作接口
                mPresenter.activityclockedcommentslikesave(id, status);
            }
        });


        commentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // 是否能自动加载下一页（当数据不满一页时）：若设置 true，当数据不满一页时无法滚动列表也会自动加载下一页的数据
        commentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the current page without changing it; the counter moves only when the
                // response arrives.
                mPresenter.activityclockedcommentslist(c_id, page);
            }
        });

        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole tapped comment bean, looked up by adapter position, is handed to the
                // reply screen.
                ActClockCommentListBean.ListBean item = commentAdapter.getItem(position);
                ReplyListActivity.start(ActClockCommentActivity.this, item);
            }
        });

        freshView.setOnRefreshListener(this);
        freshView.setEnabled(true);
    }

    @Override
    protected void onResume() {
        // Runs on first show and on every return, so a comment posted from the composer appears
        // without a manual pull; each call resets page to zero first.
        onRefresh();
        super.onResume();
    }

    @OnClick({R.id.btn_back_header, R.id.lin_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.lin_comment: // 评论
                ClockCommentActivity.start(this, c_id);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 0;
        mPresenter.activityclockedcommentslist(c_id, page);
    }

    @Override
    public void activityclockedcommentslist(ActClockCommentListBean bean) {
        // The header count comes from the response's total, not from the number of rows loaded so
        // far.
        tvCommentNum.setText("全部评论 (" + bean.getPages().getTotalCount() + "条)");

        // Stops the pull-to-refresh spinner for any response, whether it came from a refresh or a
        // load-more.
        if (freshView.isRefreshing()) {
            freshView.setRefreshing(false);
        }

        // An empty page ends load-more and does not advance page; an empty first page also
        // clears the rows.
        if (bean.getList().size() == 0) {
            if (page == 0)
                commentAdapter.setNewData(bean.getList());
            commentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (page == 0) {
                commentAdapter.setNewData(bean.getList());
            } else {
                commentAdapter.addData(bean.getList());
            }
            commentAdapter.getLoadMoreModule().loadMoreComplete();
            // Incremented only after the rows are in the adapter, so the next load-more asks for
            // the page after the one just shown.
            page++;
        }
    }

    @Override
    public void activityclockedcommentslikesave() {
    }
}
