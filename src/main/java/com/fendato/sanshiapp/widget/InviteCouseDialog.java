/*
 * Shows a bottom-sheet dialog that previews an invite poster and shares it to WeChat. The poster
 * is built in two places with the same steps. Glide loads the banner image from inviteBannerBean,
 * and a QR code of the banner's jump URL is stamped on it. A caption view inflated from makerview
 * is filled with the banner description, rendered to a bitmap and stamped on as well. onCreate
 * puts the result in ivPic, while wxShare builds it again on each tap and sends it, with a 160 by
 * 160 PNG thumbnail, through the static api on MyApplication.
 */
package com.fendato.sanshiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.application.MyApplication;
import com.fendato.sanshiapp.bean.InviteBannerBean;
import com.fendato.sanshiapp.utils.ImageUtil;
import com.fendato.sanshiapp.utils.QRCodeUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;

public class InviteCouseDialog extends Dialog {

    @BindView(R.id.iv_pic)
    ImageView ivPic;


    /**
     * Banner that supplies the image URL, the QR target URL and the caption text; onCreate and
     * wxShare both dereference it, so it must not be null.
     */
    InviteBannerBean inviteBannerBean;
    @BindView(R.id.tv_friend_circle)
    TextView tvFriendCircle;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public InviteCouseDialog(Context context, InviteBannerBean inviteBannerBean) {
        super(context, R.style.dialog_style);

        this.inviteBannerBean = inviteBannerBean;

    }

    /**
     * 微信分享
     *
     * @param type 0好友，1朋友圈
     */
    private void wxShare(int type) {
        // Each share tap starts its own load of the banner image; only onResourceReady is
        // overridden, so when the load fails no request reaches WeChat.
        Glide.with(getContext()).asBitmap().load(inviteBannerBean.getB_img()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // First stamp: a QR code of the jump URL, created with arguments 170 and 170, goes
                // on the loaded image through the right-bottom helper with offsets 18 and 35.
                Bitmap bitmap = ImageUtil.createWaterMaskRightBottom(resource,
                        QRCodeUtil.Create2DCode(inviteBannerBean.getB_jumpurl(), 170, 170), 18, 35);

                // Inflated without a parent; viewToBitmap renders this detached caption view into
                // a bitmap for the second stamp.
                View v = LayoutInflater.from(getContext()).inflate(R.layout.makerview, null);
                TextView textView = v.findViewById(R.id.tv_marker);
                textView.setText(inviteBannerBean.getB_desc());
                // shareBitmap carries both stamps and is the full image sent, while the thumbnail
                // below is scaled from bitmap, which has only the QR stamp.
                Bitmap shareBitmap = ImageUtil.createWaterMaskLeftBottom(bitmap,
                        ImageUtil.viewToBitmap(v), 25, 30);

                // 初始化一个WXImageObject对象，填充位图
                WXImageObject imgObj = new WXImageObject(shareBitmap);
                // 构造一个WXMediaMessage对象
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                //压缩缩略图
                Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 160, 160, true);
                // 释放图片
                bitmap.recycle();
                // bmpToByteArray recycles thumb after encoding it, so thumb is unusable past this
                // line; the scaled copy has to be made before bitmap is recycled above.
                msg.thumbData = bmpToByteArray(thumb, true);// 设置缩略图

                // 构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Tag is "img" plus the current milliseconds, so each request carries a distinct
                // transaction, e.g. "img123" when the clock reads 123.
                req.transaction = buildTransaction("img");
                req.message = msg;
                // scene comes straight from the type argument: 1 from tv_friend_circle, 0 from
                // tv_friend.
                req.scene = type;
                // 调用api接口，发送数据到微信
                MyApplication.api.sendReq(req);
            }

        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //底部弹出对话框
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind below, because the generated
        // binding looks views up in the window's decor view.
        setContentView(R.layout.dialog_invite);
        Window window = this.getWindow();
        // The window's own LayoutParams object is edited in place to give a full-width,
        // content-height panel anchored at the bottom with the slide animation style.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);

        // Binding has to come before the Glide load, since the callback writes into ivPic.
        ButterKnife.bind(this);


        // Same two-stamp pipeline as wxShare, but the result is only displayed; the caption bitmap
        // is recycled once the stamped poster has been created from it.
        Glide.with(getContext()).asBitmap().load(inviteBannerBean.getB_img()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                Bitmap bitmap = ImageUtil.createWaterMaskRightBottom(resource,
                        QRCodeUtil.Create2DCode(inviteBannerBean.getB_jumpurl(), 170, 170), 18, 35);
                View v = LayoutInflater.from(getContext()).inflate(R.layout.makerview, null);
                TextView textView = v.findViewById(R.id.tv_marker);
                textView.setText(inviteBannerBean.getB_desc());
                Bitmap peiBitmap = ImageUtil.viewToBitmap(v);
                bitmap = ImageUtil.createWaterMaskLeftBottom(bitmap,
                        peiBitmap, 25, 30);
                peiBitmap.recycle();
                ivPic.setImageBitmap(bitmap);
            }
        });

    }

    /**
     * Appends the current milliseconds to type, or returns the milliseconds alone for a null type;
     * with a clock of 123, "img" yields "img123".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes bmp as PNG into memory, where the quality 100 has no effect because PNG is lossless,
     * and returns the bytes; recycling after compress leaves the result intact because the bytes
     * are already in the stream.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }


        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * lin_out and tv_cancel both dismiss, while share taps leave the dialog open.
     */
    @OnClick({R.id.lin_out, R.id.tv_friend_circle, R.id.tv_friend, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_out:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_friend_circle:
                wxShare(1);
                break;
            case R.id.tv_friend:
                wxShare(0);
                break;
            default:
                break;
        }
    }
}
