/*
 * Shows one comment in a header and a paged list of its replies below it, with a reply count, like
 * toggling and entry points for writing a reply. initPresenter takes the comment from the
 * "comment" extra, and initView sets up the list, so the header and the list both depend on views
 * already being bound. Each onResume and each swipe resets the page index to 0 and asks the
 * presenter for replies. The activityclockedcommentsreplylist callback then replaces or extends
 * the list and advances the index. Load-more requests reuse that index, so refresh and load-more
 * share the page field.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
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
import com.fendato.sanshiapp.adapter.ReplayCommentAdapter;
import com.fendato.sanshiapp.bean.ActClockCommentListBean;
import com.fendato.sanshiapp.bean.ClockRepalyListBean;
import com.fendato.sanshiapp.presenter.ReplayCommentPresenter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ReplyListActivity extends BaseActivity<ReplayCommentPresenter> implements ReplayCommentPresenter.View, SwipeRefreshLayout.OnRefreshListener {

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
    @BindView(R.id.btn_back_header)
    LinearLayout btnBackHeader;
    @BindView(R.id.statu_header)
    View statuHeader;
    @BindView(R.id.iv_back_header)
    ImageView ivBackHeader;
    @BindView(R.id.tv_back_header)
    TextView tvBackHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.re_comment)
    RecyclerView reComment;
    @BindView(R.id.fresh_view)
    SwipeRefreshLayout freshView;
    /**
     * Holds the loaded replies; page 0 replaces its data and later pages are appended to it.
     */
    ReplayCommentAdapter commentAdapter;
    /**
     * Index of the next reply page to request; onRefresh resets it to 0 and it grows only when a
     * non-empty page arrives, e.g. after pages 0 and 1 load it is 2.
     */
    private int page = 0;
    private String c_id;

    /**
     * The comment passed here must be an ActClockCommentListBean.ListBean, because initPresenter
     * casts the extra to that type.
     */
    public static void start(Context context, Serializable comment) {
        Intent intent = new Intent(context, ReplyListActivity.class);
        intent.putExtra("comment", comment);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // If the extra is absent, item is null and the next line throws before any view is filled.
        item = (ActClockCommentListBean.ListBean) getIntent().getSerializableExtra("comment");
        c_id = item.getComments_id();
        tvName.setText(item.getNickname());
        // Comment content is Base64-encoded; fall back to the raw text if decoding fails
        try {
            byte[] bytes = Base64.decode(item.getComments_content(), Base64.DEFAULT);
            tvContent.setText(new String(bytes));
        } catch (Exception e) {
            e.printStackTrace();
            tvContent.setText(item.getComments_content());
        }
        tvTime.setText(item.getComments_addtime_cn());
        // The count is joined with an empty string so that setText receives text rather than an
        // int resource id.
        tvLike.setText(item.getComments_likescount() + "");
        ImageLoaderUtils.displayRoundHead(this, ivHead, item.getPhoto_img());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a reply just written elsewhere is shown after
        // the list reloads from page 0.
        onRefresh();
    }

    /**
     * The comment shown in the header; like clicks change its like flag and count in place.
     */
    ActClockCommentListBean.ListBean item;

    @Override
    public void initView() {
        tvTitleHeader.setText("回复 ");
        reComment.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive only through activityclockedcommentsreplylist.
        commentAdapter = new ReplayCommentAdapter(R.layout.item_repaly, new ArrayList<>());
        reComment.setAdapter(commentAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        ((TextView)view.findViewById(R.id.tv_empty)).setText("暂无评论");
        commentAdapter.setEmptyView(view);
        // A reply's like is sent with its id and adapter position;
        // activityclockedcommentsreplylikessave does nothing, so the reply row changes only by
        // what the adapter does itself.
        commentAdapter.setLikeListener(new ReplayCommentAdapter.LikeListener() {
            @Override
            public void like(String id,int pos) {
                mPresenter.activityclockedcommentsreplylikessave(id,pos);
            }
        });
        commentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more also fires when the first page does not fill the screen, so short lists still
        // ask for the next page.
        commentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Asks for the current value of page, which the last non-empty response has
                // already advanced.
                mPresenter.activityclockedcommentsreplylist(c_id, page);
            }
        });
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Replying to a reply passes the header comment's id with the tapped reply's uid
                // and nickname.
                RepalyCommentActivity.start(ReplyListActivity.this, item.getComments_id(),
                        commentAdapter.getItem(position).getUid(),
                        commentAdapter.getItem(position).getNickname());

            }
        });
        freshView.setOnRefreshListener(this);
        freshView.setEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reply_list;
    }

    @Override
    public void activityclockedcommentsreplylist(ClockRepalyListBean bean) {
        // The total comes from the response's paging data, not from the number of rows loaded.
        tvCommentNum.setText("全部评论 (" + bean.getPages().getTotalCount() + "条)");
        if (freshView.isRefreshing()) {
            freshView.setRefreshing(false);
        }
        // An empty page ends load-more and leaves page unchanged.
        if (bean.getList().size() == 0) {
            commentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // Page 0 replaces the rows and later pages append, e.g. a refresh after three pages
            // shows only the new first page.
            if (page == 0) {
                commentAdapter.setNewData(bean.getList());
            } else {
                commentAdapter.addData(bean.getList());
            }
            commentAdapter.getLoadMoreModule().loadMoreComplete();
            // Advanced only after a page is shown, so a failed or empty response makes the next
            // load-more repeat the same index.
            page++;
        }
    }

    @Override
    public void activityclockedcommentsreplylikessave() {

    }

    @Override
    public void onRefresh() {
        // The index is reset before the request so that the response goes to the replace branch.
        page = 0;
        mPresenter.activityclockedcommentsreplylist(c_id, page);
    }

    @Override
    public void activityclockedcommentslikesave() {

    }

    @OnClick({R.id.btn_back_header, R.id.tv_like, R.id.lin_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.lin_comment:
                // A null uid targets the header comment itself rather than a particular reply.
                RepalyCommentActivity.start(this, item.getComments_id(), null, item.getNickname());
                break;
            case R.id.tv_like:
                // The count and the selected state are updated locally before the request is sent.
                // The request passes 2 (unlike) when is_like is 1 and 1 (like) otherwise.
                if(item.getIs_like()==1){
                    tvLike.setSelected(false);
                    item.setIs_like(0);
                    item.setComments_likescount(item.getComments_likescount()-1);
                    mPresenter.activityclockedcommentslikesave(c_id, 2);
                }else {
                    tvLike.setSelected(true);
                    item.setIs_like(1);
                    item.setComments_likescount(item.getComments_likescount()+1);
                    mPresenter.activityclockedcommentslikesave(c_id, 1);
                }

                tvLike.setText(item.getComments_likescount() + "");
                break;
        }
    }

}
