/*
 * Binds invite banners of three types: 0 hides both the poster and the share card, 1 shows a
 * poster, and 2 shows a share card with title, description and image. For the poster, the banner
 * image is loaded at full size, then a QR code of b_jumpurl is drawn at its lower right and the
 * banner's description, drawn as an image, at its lower left.
 */
package com.fendato.sanshiapp.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.InviteBannerBean;
import com.fendato.sanshiapp.utils.ImageUtil;
import com.fendato.sanshiapp.utils.QRCodeUtil;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.util.List;

public class InviteCouseAdapter extends BaseQuickAdapter<InviteBannerBean, BaseViewHolder> implements LoadMoreModule {
    public InviteCouseAdapter(int layoutResId, @Nullable List<InviteBannerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InviteBannerBean inviteBannerBean) {
        ImageView iv_act = holder.getView(R.id.iv_invite);
        RelativeLayout re_share = holder.getView(R.id.re_share);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_content = holder.getView(R.id.tv_content);
        ImageView iv_course = holder.getView(R.id.iv_course);
        // The image is fetched and composed for every type, including 0 and 2 where iv_act is
        // hidden. The load is bound to iv_act, so a row reused for another item drops its earlier
        // load instead of receiving it late.
        Glide.with(this.getContext())
                .asBitmap()
                .load(inviteBannerBean.getB_img())
                .override(Target.SIZE_ORIGINAL)
                .into(new BitmapImageViewTarget(iv_act) {

                    // Overriding this replaces the default display, so iv_act shows only the
                    // composed poster and never the plain image.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //右下角二维码，左下角文字说明
                        Bitmap bitmap = ImageUtil.createWaterMaskRightBottom(resource,QRCodeUtil.Create2DCode(inviteBannerBean.getB_jumpurl(), 170,170), 18, 35);
                        // The text layout is inflated unattached, filled in and turned into a
                        // bitmap so it can be drawn onto the poster like the QR code.
                        View maker = LayoutInflater.from(getContext()).inflate(R.layout.makerview, null);
                        ((TextView) maker.findViewById(R.id.tv_marker)).setText( inviteBannerBean.getB_desc());
                        iv_act.setImageBitmap(ImageUtil.createWaterMaskLeftBottom(bitmap, ImageUtil.viewToBitmap(maker), 25, 30));

                    }

                });
        // A type other than 0, 1 or 2 leaves visibility as the layout or an earlier binding left
        // it.
        switch (inviteBannerBean.getB_type()) {
            case 0:
                iv_act.setVisibility(View.GONE);
                re_share.setVisibility(View.GONE);

                break;
            case 1:
                iv_act.setVisibility(View.VISIBLE);
                re_share.setVisibility(View.GONE);
                break;
            case 2:
                iv_act.setVisibility(View.GONE);
                re_share.setVisibility(View.VISIBLE);
                tv_title.setText(inviteBannerBean.getB_title());
                tv_content.setText(inviteBannerBean.getB_desc());
                // Type 2 loads the same b_img again into the share card's own image view, apart
                // from the poster load above.
                ImageLoaderUtils.display(getContext(),iv_course,inviteBannerBean.getB_img());
                break;
        }
    }
}
