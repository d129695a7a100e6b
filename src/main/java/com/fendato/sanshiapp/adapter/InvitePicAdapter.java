/*
 * Binds invite posters. Each banner image is loaded at full size, then a QR code of inviteAddress
 * is drawn at its lower right and a text block at its lower left that names the current user, read
 * from saved preferences under "userName". inviteAddress is read when each load finishes, so a
 * change applies to loads that finish afterwards. Rows with an empty b_img hide the poster view.
 */
package com.fendato.sanshiapp.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.vondear.rxtool.RxSPTool;

import java.util.List;

public class InvitePicAdapter extends BaseQuickAdapter<InviteBannerBean, BaseViewHolder> implements LoadMoreModule {
    // The user's invite address once InviteActivity has it, so the poster shows the QR code it shares.
    public String inviteAddress = "https://m.share-site.example/web-share/reg.html";

    public InvitePicAdapter(int layoutResId, @Nullable List<InviteBannerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InviteBannerBean inviteBannerBean) {
        ImageView iv_act = holder.getView(R.id.iv_invite);
        // The load is bound to iv_act, so a row reused for another banner drops its earlier load
        // instead of receiving it late.
        Glide.with(this.getContext())
                .asBitmap()
                .load(inviteBannerBean.getB_img())
                .override(Target.SIZE_ORIGINAL)
                .into(new BitmapImageViewTarget(iv_act) {

                    // Overriding this replaces the default display, so only the composed poster is
                    // shown, never the plain banner.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //右下角注册二维码，左下角邀请文字
                        Bitmap bitmap = ImageUtil.createWaterMaskRightBottom(resource, QRCodeUtil.Create2DCode(inviteAddress, 170,170), 18, 35);
                        // The text layout is inflated unattached, filled with the user's name and
                        // turned into a bitmap so it can be drawn onto the image.
                        View maker = LayoutInflater.from(getContext()).inflate(R.layout.makerview, null);
                        ((TextView) maker.findViewById(R.id.tv_marker)).setText("我是" + RxSPTool.getString(getContext(), "userName") + "\n正在三食读书会App学习\n长按扫码 一起提升健康素养 ");
                        iv_act.setImageBitmap(ImageUtil.createWaterMaskLeftBottom(bitmap, ImageUtil.viewToBitmap(maker), 25, 30));

                    }

                });
        // The load above runs even when b_img is empty; hiding the view here covers that case.
        if (TextUtils.isEmpty(inviteBannerBean.getB_img())) {
            iv_act.setVisibility(View.GONE);
        } else {
            iv_act.setVisibility(View.VISIBLE);
        }

    }
}
