/*
 * Lists activity check-in posts with author, text, time, activity tag, like and comment counts,
 * avatar and an image grid. Content arrives Base64-encoded and is decoded for display, falling
 * back to the raw text when decoding fails. The image field holds comma-separated URLs shown in a
 * three-column grid, and tapping one opens a full-screen preview starting at that picture. Likes
 * toggle locally: the bean's flag and count change and the row redraws, while LikeListener
 * receives 1 to like or 2 to unlike. Both listeners must be set before taps reach them.
 */
package com.fendato.sanshiapp.adapter;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class MyActCommentAdapter extends
    BaseQuickAdapter<CommunityBean.ActivityClockedListBean, BaseViewHolder> implements
    LoadMoreModule {

  private DialogListener dialogListener;
  private LikeListener likeListener;

  public LikeListener getLikeListener() {
    return likeListener;
  }

  public void setLikeListener(LikeListener likeListener) {
    this.likeListener = likeListener;
  }

  public void setDialogListener(DialogListener dialogListener) {
    this.dialogListener = dialogListener;
  }

  public MyActCommentAdapter(int layoutResId,
      List<CommunityBean.ActivityClockedListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder,
      CommunityBean.ActivityClockedListBean commentBean) {
    baseViewHolder.setText(R.id.tv_name, commentBean.getNickname());

    try {
      // Base64.decode throws IllegalArgumentException on malformed input; the catch then shows the
      // stored content unchanged. The decoded bytes are turned into text with the platform default
      // charset.
      byte[] binary = Base64.decode(commentBean.getClocked_content(), Base64.DEFAULT);
      baseViewHolder.setText(R.id.tv_content, new String(binary));
    } catch (Exception e) {
      e.printStackTrace();
      baseViewHolder.setText(R.id.tv_content, commentBean.getClocked_content());
    }
    baseViewHolder.setText(R.id.tv_time, commentBean.getClocked_addtime_cn());
    baseViewHolder.setText(R.id.tv_tag_act, commentBean.getAct_title());

    TextView liketext = baseViewHolder.getView(R.id.tv_like);
    TextView tvElse = baseViewHolder.getView(R.id.tv_else);
    RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
    TextView tvNum = baseViewHolder.getView(R.id.tv_num);
    // Concatenating with "" turns the int count into text; TextView.setText with a bare int would
    // treat it as a string resource id.
    liketext.setText("" + commentBean.getClocked_likescount());
    tvNum.setText("" + commentBean.getClocked_commentcount());

    // Three columns per row in the image grid.
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

    if (TextUtils.isEmpty(commentBean.getClocked_imgs())) {
      recyclerView.setVisibility(View.GONE);
    } else {
      // With a comma the value is split into several URLs; without one, the whole string is used
      // as a single URL.
      if (commentBean.getClocked_imgs().contains(",")) {
        String[] images = commentBean.getClocked_imgs().split(",");
        // split drops trailing empty strings, so a value made only of commas, such as ",,", yields
        // zero elements and the grid is hidden.
        if (images.length == 0) {
          recyclerView.setVisibility(View.GONE);
        } else {
          recyclerView.setVisibility(View.VISIBLE);
          // Splits the same string again, so imagess holds the same URLs as images.
          String[] imagess = commentBean.getClocked_imgs().split(",");
          ActPicAdapter photoAdapter = new ActPicAdapter(R.layout.item_act_pic,
              Arrays.asList(imagess));
          photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // The preview list is rebuilt from all URLs on each tap and opened at the tapped
              // position, so the viewer can swipe through every picture of the post.
              List<ImageInfo> imageInfoList = new ArrayList<>();
              for (String image : images) {
                ImageInfo imageInfo1 = new ImageInfo();
                imageInfo1.setOriginUrl(image);
                imageInfo1.setThumbnailUrl(image);
                imageInfoList.add(imageInfo1);
              }
              ImagePreview.getInstance().setContext(getContext()).setIndex(position)
                  .setImageInfoList(imageInfoList).start();
            }
          });
          recyclerView.setAdapter(photoAdapter);
        }
      } else {
        recyclerView.setVisibility(View.VISIBLE);
        List<String> strings = new ArrayList<>();
        strings.add(commentBean.getClocked_imgs());
        ActPicAdapter photoAdapter = new ActPicAdapter(R.layout.item_act_pic,
            strings);
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            List<ImageInfo> imageInfoList = new ArrayList<>();
            ImageInfo imageInfo1 = new ImageInfo();
            imageInfo1.setOriginUrl(commentBean.getClocked_imgs());
            imageInfo1.setThumbnailUrl(commentBean.getClocked_imgs());
            imageInfoList.add(imageInfo1);
            // A single-URL post always previews at index 0.
            ImagePreview.getInstance().setContext(getContext()).setIndex(0)
                .setImageInfoList(imageInfoList).start();
          }
        });
        recyclerView.setAdapter(photoAdapter);
      }

    }

    // Selected state shows whether the current user has liked this post.
    liketext.setSelected(commentBean.isIs_like());

    ImageView ivHead = baseViewHolder.getView(R.id.iv_head);
    ImageLoaderUtils.displayRoundHead(getContext(), ivHead, commentBean.getPhoto_img());
    tvNum.setOnClickListener(new OnNoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        ActClockCommentActivity.start(getContext(), commentBean.getClocked_id());
      }
    });
    baseViewHolder.getView(R.id.tv_tag_act).setOnClickListener(
        new OnNoDoubleClickListener() {
          @Override
          protected void onNoDoubleClick(View v) {
            ActDetailsActivity.start(getContext(), commentBean.getAct_id());
          }
        });
    liketext.setOnClickListener(new OnNoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // Example: a liked post with 5 likes sends 2 to the listener and drops to 4 unliked; an
        // unliked post sends 1 and gains one. The bean is changed before the redraw so the new
        // count shows at once.
        if(commentBean.isIs_like()){
          likeListener.like(commentBean.getClocked_id(),2);
          commentBean.setIs_like(false);
          commentBean.setClocked_likescount(commentBean.getClocked_likescount() - 1);
        }
        else {
          likeListener.like(commentBean.getClocked_id(),1);
          commentBean.setIs_like(true);
          commentBean.setClocked_likescount(commentBean.getClocked_likescount() + 1);
        }
        // Rebinds only this row, redrawing the count and selected state from the updated bean.
        notifyItemChanged(baseViewHolder.getAdapterPosition());
      }
    });
    tvElse.setOnClickListener(new OnNoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // Hands the post id to the dialog callback; the adapter itself changes nothing here.
        dialogListener.like(commentBean.getClocked_id());
      }
    });
  }

  /**
   * Receives the id of the post whose extra button was tapped.
   */
  public interface DialogListener {

    void like(String clockedId);
  }
  /**
   * Receives the post id and 1 to like or 2 to unlike.
   */
  public interface LikeListener {

    void like(String clockedId,int islike);
  }
}
