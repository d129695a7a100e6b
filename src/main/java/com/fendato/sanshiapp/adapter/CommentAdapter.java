/*
 * Binds comment rows in a list that pages by load-more. Each row shows the author, the comment
 * body, a star rating, the time, an avatar and a like counter. Tapping the counter reports the
 * change through LikeListener, flips the bean's like state and count in memory, and redraws only
 * that row.
 */
package com.fendato.sanshiapp.adapter;

import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.CommentBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Receives every like tap, so it must be set before any row can be tapped, because the click
     * handler calls it directly.
     */
    private LikeListener likeListener;

    public LikeListener getLikeListener() {
        return likeListener;
    }

    public void setLikeListener(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public CommentAdapter(int layoutResId, @Nullable List<CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, final CommentBean commentBean) {
        baseViewHolder.setText(R.id.tv_name, commentBean.getNickname());
        // The content is read as Base64 text; if decoding throws, the raw string is shown instead,
        // so plain text still displays.
        try {
            byte[] decode = Base64.decode(commentBean.getCm_content(), Base64.DEFAULT);
            baseViewHolder.setText(R.id.tv_content, new String(decode));
        } catch (Exception e) {
            e.printStackTrace();
            baseViewHolder.setText(R.id.tv_content, commentBean.getCm_content());

        }
        RatingBar room_ratingbar = baseViewHolder.getView(R.id.room_ratingbar);
        baseViewHolder.setText(R.id.tv_time, commentBean.getCm_addtime_cn());
        // cm_starts arrives as text, e.g. "4.5" fills four and a half stars.
        room_ratingbar.setRating(Float.parseFloat(commentBean.getCm_starts()));
        TextView like = baseViewHolder.getView(R.id.tv_like);
        // Appending "" turns the count into text; passing the int alone would be read as a string
        // resource id.
        like.setText(commentBean.getCm_likescount() + "");
        like.setSelected(commentBean.isIs_like());
        ImageView img = baseViewHolder.getView(R.id.iv_head);
        ImageLoaderUtils.displayRoundHead(getContext(),img,commentBean.getPhoto_img());
        like.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A liked row sends type 2 and lowers the count by one, e.g. 5 becomes 4; an
                // unliked row sends 1 and adds one. notifyItemChanged then rebinds this row from
                // the updated bean.
                if (commentBean.isIs_like()) {
                    likeListener.like(commentBean.getCm_id(), 2);
                    commentBean.setIs_like(false);
                    commentBean.setCm_likescount(commentBean.getCm_likescount()-1);
                    notifyItemChanged(baseViewHolder.getAdapterPosition());
                } else {
                    likeListener.like(commentBean.getCm_id(), 1);
                    commentBean.setIs_like(true);
                    commentBean.setCm_likescount(commentBean.getCm_likescount()+1);
                    notifyItemChanged(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * id is the comment's cm_id; type is 1 to like and 2 to unlike.
     */
    public interface LikeListener {
        void like(String id, int type);
    }
}
