/*
 * Shows a paged, pull-to-refresh list of comments for one item identified by the c_id extra, and
 * lets the user like a comment or open the comment-writing screen. Requests go through the
 * presenter, which calls back coursecommentlist with each page. The page field is the only paging
 * state: onRefresh resets it to zero and each non-empty page advances it. onResume triggers a
 * refresh, so the list is reloaded from page zero every time the screen returns to the foreground.
 * Likes are forwarded from the adapter to the presenter, whose coursecommentlike callback does
 * nothing here.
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
import com.fendato.sanshiapp.adapter.CommentAdapter;
import com.fendato.sanshiapp.bean.CommentListBean;
import com.fendato.sanshiapp.presenter.CommentListPresenter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;

public class CommentListActivity extends BaseActivity<CommentListPresenter> implements CommentListPresenter.View, SwipeRefreshLayout.OnRefreshListener {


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
    @BindView(R.id.re_comment)
    RecyclerView reComment;
    @BindView(R.id.fresh_view)
    SwipeRefreshLayout freshView;
    @BindView(R.id.lin_comment)
    LinearLayout linComment;

    CommentAdapter commentAdapter;
    /**
     * Index of the next page to request; zero means the next non-empty response replaces the list
     * instead of appending to it.
     */
    private int page;
    /**
     * Identifier read from the launch intent, used both as the request key and as the preferences
     * key that decides whether writing a comment is allowed.
     */
    private String c_id;


    /**
     * Launches this screen, storing the id under the same c_id extra key that initPresenter reads
     * back.
     */
    public static void start(Context context,String id){
        Intent intent=new Intent(context,CommentListActivity.class);
        intent.putExtra("c_id",id);
        context.startActivity(intent);
    }
    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        c_id = getIntent().getStringExtra("c_id");

    }

    @Override
    public void initView() {
        tvTitleHeader.setText("评论列表");

        reComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter=new CommentAdapter(R.layout.item_comment,new ArrayList<>());
        reComment.setAdapter(commentAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        TextView tv_empty=view.findViewById(R.id.tv_empty);
        tv_empty.setText("暂无评论");
        commentAdapter.setEmptyView(view);
        commentAdapter.setLikeListener(new CommentAdapter.LikeListener() {
            @Override
            public void like(String id, int position) {
                mPresenter.coursecommentlike(id,position);
            }
        });
        // Load-more fires on its own near the end of the list, and the listener below requests
        // whatever page value is current, so it relies on coursecommentlist having advanced it.
        commentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多(默认为true)
        commentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.coursecommentlist(c_id,page);
            }
        });
        //设置下拉刷新
        freshView.setOnRefreshListener(this);
        freshView.setEnabled(true);

    }
    @Override
    protected void onResume() {
        // Runs before super.onResume, resetting to page zero and refetching, so each return to
        // this screen reloads the first page.
        onRefresh();
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @OnClick({R.id.btn_back_header, R.id.lin_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.lin_comment:
                // Reads a boolean stored under the c_id key with RxSPTool; when it is true the
                // comment editor opens, otherwise a toast tells the user they have not studied
                // past the trial time yet.
                if(RxSPTool.getBoolean(this,c_id)){
                    CommentActivity.start(this,c_id);
                }else{
                    ToastUitl.showShort("您学习的时间太短了，至少要超过试看时间后才可以评价哦~");

                }
                break;
        }
    }

    @Override
    public void coursecommentlist(CommentListBean bean) {
        // Stops the pull-to-refresh spinner whether this response answers a refresh or a
        // load-more.
        if(freshView.isRefreshing()){
            freshView.setRefreshing(false);
        }
        // An empty page marks load-more as finished and leaves page unchanged, so no higher page
        // is requested.
        if(bean.getList().size()==0){
            commentAdapter.getLoadMoreModule().loadMoreEnd();

        }else{
            // Worked example: a refresh sets page 0, a 10-item reply replaces the list and page
            // becomes 1; the next load-more asks for page 1, appends, and page becomes 2.
            if(page==0){
                commentAdapter.setNewData(bean.getList());
            }else{
                commentAdapter.addData(bean.getList());
            }

            commentAdapter.getLoadMoreModule().loadMoreComplete();
            page++;
        }

    }

    @Override
    public void coursecommentlike() {

    }

    @Override
    public void onRefresh() {
        // Resetting first makes the reply replace the adapter data in coursecommentlist rather
        // than append to it.
        page = 0;
        mPresenter.coursecommentlist(c_id,page);

    }
}
