/*
 * Binds each activity check-in post into a feed row. The row shows the author, Base64-decoded
 * text, time, activity tag, like and comment counts, avatar, and a three-column photo grid parsed
 * from a comma-separated string. Each photo grid gets its own ActPicAdapter, and tapping a photo
 * opens ImagePreview over that post's photos, starting at the tapped index. Tapping the comment
 * count opens ActClockCommentActivity with the post id, and tapping the tag opens
 * ActDetailsActivity with the activity id. Like taps are reported through the LikeListener set
 * with setLikeListener, while the row flips its own bean and redraws.
 */
package com.fendato.sanshiapp.adapter;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.ActClockCommentActivity;
import com.fendato.sanshiapp.activity.ActDetailsActivity;
import com.fendato.sanshiapp.bean.CommunityBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One row per post; the bean passed to convert is also changed in place by the like tap, so the
 * adapter's list holds the shown like state.
 */
public class ActCommentAdapter extends BaseQuickAdapter<CommunityBean.ActivityClockedListBean, BaseViewHolder> implements LoadMoreModule {
    public LikeListener getLikeListener() {
        return likeListener;
    }

    public void setLikeListener(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    /**
     * Receives the post id and 1 to like or 2 to unlike; the like click calls it directly, so it
     * must be set before a like button is tapped.
     */
    private LikeListener likeListener;

    public ActCommentAdapter(int layoutResId, List<CommunityBean.ActivityClockedListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommunityBean.ActivityClockedListBean commentBean) {

        baseViewHolder.setText(R.id.tv_name, commentBean.getNickname());
        try {
            // Post text is stored Base64-encoded; Base64.decode throws IllegalArgumentException on
            // malformed input, and the catch then shows the stored string unchanged. The bytes
            // become a String in the platform default charset, which is UTF-8 on Android.
            byte[] decoded = Base64.decode(commentBean.getClocked_content(), Base64.DEFAULT);
            baseViewHolder.setText(R.id.tv_content, new String(decoded));
        } catch (Exception e1) {
            e1.printStackTrace();
            baseViewHolder.setText(R.id.tv_content, commentBean.getClocked_content());
        }

        baseViewHolder.setText(R.id.tv_time, commentBean.getClocked_addtime_cn());
        baseViewHolder.setText(R.id.tv_tag_act, commentBean.getAct_title());
        TextView tv_like = baseViewHolder.getView(R.id.tv_like);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        LinearLayout scollview_comment = baseViewHolder.getView(R.id.lin_scollview_comment);
        TextView tv_num = baseViewHolder.getView(R.id.tv_num);
        // Counts are numbers made into text by concatenation, because TextView.setText with an int
        // would look up a string resource id.
        tv_like.setText(commentBean.getClocked_likescount() + "");
        tv_num.setText(commentBean.getClocked_commentcount() + "");
        // Photos are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Three cases follow: an empty or null string hides the grid, a string with a comma is
        // split into several URLs, and anything else is taken as one URL.
        if (TextUtils.isEmpty(commentBean.getClocked_imgs())) {
            scollview_comment.removeAllViews();
            recyclerView.setVisibility(View.GONE);
        } else if (commentBean.getClocked_imgs().contains(",")) {
            String[] images = commentBean.getClocked_imgs().split(",");
            scollview_comment.removeAllViews();
            // String.split drops trailing empty strings, so a value made only of commas, such as
            // ",,", gives zero elements and the grid stays hidden, while "a.jpg,b.jpg" gives two.
            if (images.length == 0) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                String[] data = commentBean.getClocked_imgs().split(",");

                ActPicAdapter adapter = new ActPicAdapter(R.layout.item_act_pic, Arrays.asList(data));
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        List<ImageInfo> imageInfoList = new ArrayList<>();
                        // The preview list is rebuilt on each tap from the same split, with one
                        // URL used for both origin and thumbnail, so the tapped grid position is
                        // also the preview index.
                        for (String imageUrl : images) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setOriginUrl(imageUrl);
                            imageInfo.setThumbnailUrl(imageUrl);
                            imageInfoList.add(imageInfo);
                        }
                        ImagePreview.getInstance().setContext(getContext()).setIndex(position).setImageInfoList(imageInfoList).start();
                    }
                });
                recyclerView.setAdapter(adapter);

            }
        } else {
            // With no comma, the whole string is one URL, shown as a single grid cell and
            // previewed at index 0.
            recyclerView.setVisibility(View.VISIBLE);
            List<String> data = new ArrayList<>();
            data.add(commentBean.getClocked_imgs());
            ActPicAdapter adapter = new ActPicAdapter(R.layout.item_act_pic, data);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    List<ImageInfo> imageInfoList = new ArrayList<>();
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setOriginUrl(commentBean.getClocked_imgs());
                    imageInfo.setThumbnailUrl(commentBean.getClocked_imgs());
                    imageInfoList.add(imageInfo);
                    ImagePreview.getInstance().setContext(getContext()).setIndex(0).setImageInfoList(imageInfoList).start();
                }
            });
            recyclerView.setAdapter(adapter);
        }
        // The like button's selected state follows the bean's is_like flag.
        tv_like.setSelected(commentBean.isIs_like());
        ImageView imageView = baseViewHolder.getView(R.id.iv_head);
        ImageLoaderUtils.displayRoundHead(getContext(), imageView, commentBean.getPhoto_img());
        tv_num.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ActClockCommentActivity.start(getContext(), commentBean.getClocked_id());
            }
        });
        baseViewHolder.getView(R.id.tv_tag_act).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ActDetailsActivity.start(getContext(), commentBean.getAct_id());
            }
        });
        tv_like.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Optimistic toggle: the listener gets 2 to unlike or 1 to like, and the bean
                // changes at once without waiting for a result. Example: liked with count 5, a tap
                // sends 2, clears is_like and sets the count to 4.
                if (commentBean.isIs_like()) {
                    likeListener.like(commentBean.getClocked_id(), 2);
                    commentBean.setIs_like(false);
                    commentBean.setClocked_likescount(commentBean.getClocked_likescount() - 1);
                } else {
                    likeListener.like(commentBean.getClocked_id(), 1);
                    commentBean.setIs_like(true);
                    commentBean.setClocked_likescount(commentBean.getClocked_likescount() + 1);
                }
                // Rebinding the row runs convert again, which redraws the count and selected state
                // from the changed bean.
                notifyItemChanged(baseViewHolder.getAdapterPosition());
            }
        });

    }


    /**
     * Implemented by the owner of the adapter to send a like change for a post id.
     */
    public interface LikeListener {
        void like(String id, int like);
    }
}
