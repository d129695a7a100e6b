/*
 * Renders the replies under a check-in comment, one styled line each: the author's name in blue,
 * an optional reply target, then the Base64-decoded reply text.
 */
package com.fendato.sanshiapp.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.ActClockCommentListBean;

import java.util.List;

public class ClockChildAdapter extends BaseQuickAdapter<ActClockCommentListBean.ListBean.ReplyListBean, BaseViewHolder> implements LoadMoreModule {
    public ClockChildAdapter(int layoutResId, List<ActClockCommentListBean.ListBean.ReplyListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActClockCommentListBean.ListBean.ReplyListBean replyListBean) {
        // This plain name is replaced below by the HTML line set on the same view.
        baseViewHolder.setText(R.id.tv_name, replyListBean.getNickname());
        String content = null;
        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        try {
            // Reply text is decoded from Base64; if decoding throws or gives empty text, the
            // stored string is shown unchanged.
            byte[] decoded = Base64.decode(replyListBean.getReply_content(), Base64.DEFAULT);
            content = new String(decoded);
        } catch (Exception e1) {
            e1.printStackTrace();
            content = replyListBean.getReply_content();
        }
        if (TextUtils.isEmpty(content)) {
            content = replyListBean.getReply_content();
        }
        // With a target, the line reads "A  回复  B:text", with both names colored; without one, it
        // reads "A:text".
        if (replyListBean.getTo_nickname() != null) {
            tv_name.setText(Html.fromHtml("<span style=\"color:#5992FF;\">" + replyListBean.getNickname() + "</span>" + " " + " 回复 " +
                    " <span style=\"color:#5992FF;\">" + replyListBean.getTo_nickname().toString() + ":</span>" + content));
        } else {
            tv_name.setText(Html.fromHtml("<span style=\"color:#5992FF;\">" + replyListBean.getNickname() + ":</span>" + content));
        }

    }
}
