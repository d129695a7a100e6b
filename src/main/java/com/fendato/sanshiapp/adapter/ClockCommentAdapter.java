/*
 * Binds the comments under a check-in post: author, Base64-decoded text, time, like count and
 * avatar, plus a nested reply list drawn by ClockChildAdapter. Tapping the reply list or any reply
 * in it opens ReplyListActivity with the whole comment bean. A total-replies label appears only
 * when the comment has more than three replies. Like taps go to the LikeListener set by the owner,
 * and the bean is toggled locally before the row is rebound.
 */
package com.fendato.sanshiapp.adapter;

import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.ReplyListActivity;
import com.fendato.sanshiapp.bean.ActClockCommentListBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.List;

public class ClockCommentAdapter extends BaseQuickAdapter<ActClockCommentListBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public LikeListener getLikeListener() {
        return likeListener;
    }

    public void setLikeListener(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    /**
     * Receives the comment id and 1 to like or 2 to unlike; it must be set before a like button is
     * tapped, since the click calls it directly.
     */
    private LikeListener likeListener;

    public ClockCommentAdapter(int layoutResId, List<ActClockCommentListBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActClockCommentListBean.ListBean commentBean) {

        baseViewHolder.setText(R.id.tv_name, commentBean.getNickname());
        try {
            // Comment text is stored Base64-encoded; on a decode exception, the stored string is
            // shown unchanged.
            byte[] decoded = Base64.decode(commentBean.getComments_content(), Base64.DEFAULT);
            baseViewHolder.setText(R.id.tv_content, new String(decoded));
        } catch (Exception e1) {
            e1.printStackTrace();
            baseViewHolder.setText(R.id.tv_content, commentBean.getComments_content());
        }
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerview);
        LinearLayout lin_child = baseViewHolder.getView(R.id.lin_child);

        baseViewHolder.setText(R.id.tv_time, commentBean.getComments_addtime_cn());
        TextView tv_like = baseViewHolder.getView(R.id.tv_like);
        TextView tv_more = baseViewHolder.getView(R.id.tv_more);
        // The count is made into text by concatenation, because TextView.setText with an int would
        // be read as a resource id.
        tv_like.setText(commentBean.getComments_likescount() + "");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each bind builds a new child adapter from the bean's reply list, so the nested rows
        // always match the bound comment.
        ClockChildAdapter adapter = new ClockChildAdapter(R.layout.item_child_comment, commentBean.getReply_list());
        recyclerView.setAdapter(adapter);
        recyclerView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The item is looked up at click time by the holder's current position, so it is
                // the bean that is in that row at that moment.
                ReplyListActivity.start(getContext(), getItem(baseViewHolder.getAdapterPosition()));
            }
        });
        // The nested list takes the touches on its rows and never clicks itself, so a tapped reply
        // clicks it.
        adapter.setOnItemClickListener((childAdapter, view, position) -> recyclerView.performClick());
        // The replies block shows only when the list is non-empty. Example: 2 replies in the list
        // and a reply count of 5 shows the block and "共5条回复", while a count of 3 hides the label.
        if (commentBean.getReply_list() != null && commentBean.getReply_list().size() > 0) {
            lin_child.setVisibility(View.VISIBLE);
            if (commentBean.getComments_replycount() > 3) {
                tv_more.setVisibility(View.VISIBLE);
                tv_more.setText("共" + commentBean.getComments_replycount() + "条回复");
            } else {
                tv_more.setVisibility(View.GONE);
            }
        } else {
            lin_child.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
        }
        // is_like is an int here: 1 means liked, and any other value means not liked.
        tv_like.setSelected(commentBean.getIs_like() == 1);
        ImageView imageView = baseViewHolder.getView(R.id.iv_head);
        ImageLoaderUtils.displayRoundHead(getContext(), imageView, commentBean.getPhoto_img());
        tv_like.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Sends 2 to unlike or 1 to like and updates the bean at once. Example: not liked
                // with 0 likes becomes is_like 1 with a count of 1.
                if (commentBean.getIs_like() == 1) {
                    likeListener.like(commentBean.getComments_id(), 2);
                    commentBean.setIs_like(0);
                    commentBean.setComments_likescount(commentBean.getComments_likescount() - 1);
                } else {
                    likeListener.like(commentBean.getComments_id() , 1);
                    commentBean.setIs_like(1);
                    commentBean.setComments_likescount(commentBean.getComments_likescount() + 1);
                }
                // Rebinding the row redraws the count and selected state from the changed bean.
                notifyItemChanged(baseViewHolder.getAdapterPosition());
            }
        });
    }


    /**
     * Implemented by the owner to send a like change for a comment id.
     */
    public interface LikeListener {
        void like(String id, int like);
    }
}
