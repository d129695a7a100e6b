/*
 * Binds one reply row in a comment's reply list. The row shows the time, the Base64-decoded reply
 * text prefixed by either the author's name or "author 回复 target", and a like count with a toggle.
 * A like tap updates the item's like flag and count immediately, redraws the row, and reports the
 * change to the LikeListener set by the page.
 */
package com.fendato.sanshiapp.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.ClockRepalyListBean;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.List;

/**
 * @Package com.fendato.sanshiapp.adapter
 * @Description: 评论详情列表
 */
public class ReplayCommentAdapter extends BaseQuickAdapter<ClockRepalyListBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    private LikeListener likeListener;

    public LikeListener getLikeListener() {
        return likeListener;
    }

    public void setLikeListener(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public ReplayCommentAdapter(int layoutResId, List<ClockRepalyListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClockRepalyListBean.ListBean commentBean) {
        baseViewHolder.setText(R.id.tv_time, commentBean.getReply_addtime_cn());
        TextView tvLike = baseViewHolder.getView(R.id.tv_like);
        TextView tvContent = baseViewHolder.getView(R.id.tv_content);

        String content = "";
        // Base64.decode throws IllegalArgumentException on malformed input, so content that is not
        // Base64 falls back to the raw text. The decoded bytes are read with the platform default
        // charset.
        try {
            // 将Base64解码得到的字节数组转换成String字符串
            byte[] decode = Base64.decode(commentBean.getReply_content(), Base64.DEFAULT);
            content = new String(decode);
        } catch (Exception e) {
            e.printStackTrace();
            content = commentBean.getReply_content();
        }


        // If decoding yields no text, the raw content is shown instead.
        if (TextUtils.isEmpty(content)) {
            content = commentBean.getReply_content();
        }

        // A non-null target nickname marks a reply to another user. Both names are HTML-escaped
        // before being placed in the blue-styled spans.
        if (commentBean.getTo_nickname() != null) {
            //回复
            tvContent.setText(Html.fromHtml("<span style=\"color:#5992FF;\">" + TextUtils.htmlEncode(String.valueOf(commentBean.getNickname()))
                    + "</span>  回复  <span style=\"color:#5992FF;\">" + TextUtils.htmlEncode(commentBean.getTo_nickname().toString()) + ":  </span>" + content));
        } else {
            //评论
            tvContent.setText(Html.fromHtml("<span style=\"color:#5992FF;\">" + TextUtils.htmlEncode(String.valueOf(commentBean.getNickname())) + ":  </span>" + content));
        }


        tvLike.setText(commentBean.getReply_likescount() + "");
        // Only an is_like value of exactly 1 counts as liked, and any other value shows the
        // unselected state.
        tvLike.setSelected(commentBean.getIs_like() == 1 ? true : false);

        tvLike.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The listener is told type 2 to unlike or 1 to like. The item is then changed at
                // once, and notifyItemChanged rebinds the row so the count and selection show the
                // new state without waiting for a response. likeListener must be set before any
                // tap, since it is called without a null check.
                if (commentBean.getIs_like() == 1) {
                    likeListener.like(commentBean.getReply_id(), 2);
                    commentBean.setIs_like(0);
                    commentBean.setReply_likescount(commentBean.getReply_likescount() - 1);
                } else {
                    likeListener.like(commentBean.getReply_id(), 1);
                    commentBean.setIs_like(1);
                    commentBean.setReply_likescount(commentBean.getReply_likescount() + 1);
                }
                notifyItemChanged(baseViewHolder.getAdapterPosition());
            }
        });

    }

    // 点赞/取消赞；type 1/点赞，2/取消赞
    public interface LikeListener {
        void like(String id, int type);
    }
}
