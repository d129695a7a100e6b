/*
 * Shows a bottom-sheet invite dialog like InviteCouseDialog, but with a personal poster. The QR
 * code encodes the invite address from inviteBean, and the caption combines the user name stored
 * under "userName" via RxSPTool with fixed text. onCreate loads the banner image with Glide,
 * stamps the QR code and caption on it and shows it in ivPic. wxShare repeats those steps on every
 * share tap, then sends the poster to WeChat as an image message with a 160 by 160 PNG thumbnail
 * through MyApplication's static api.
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
import com.fendato.sanshiapp.bean.InviteBean;
import com.fendato.sanshiapp.utils.ImageUtil;
import com.fendato.sanshiapp.utils.QRCodeUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.vondear.rxtool.RxSPTool;

import java.io.ByteArrayOutputStream;

public class InviteDialog extends Dialog {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    /**
     * Both beans must be non-null: inviteBannerBean supplies the background image and inviteBean
     * the address encoded in the QR code.
     */
    InviteBannerBean inviteBannerBean;
    InviteBean inviteBean;
    @BindView(R.id.tv_friend_circle)
    TextView tvFriendCircle;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public InviteDialog(Context context, InviteBannerBean inviteBannerBean, InviteBean inviteBean) {
        super(context, R.style.dialog_style);
        this.inviteBannerBean = inviteBannerBean;
        this.inviteBean = inviteBean;
    }

    /**
     * 微信分享
     *
     * @param type 0好友，1朋友圈
     */
    private void wxShare(int type) {
        // Each tap makes a fresh load, and only onResourceReady acts, so nothing is sent if the
        // image fails to load.
        Glide.with(getContext()).asBitmap().load(inviteBannerBean.getB_img()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The QR content here is the invite address, not the banner's jump URL; it is
                // generated with arguments 170 and 170 and stamped with offsets 18 and 35.
                Bitmap bitmap = ImageUtil.createWaterMaskRightBottom(resource,
                        QRCodeUtil.Create2DCode(inviteBean.getInvite_address(), 170, 170), 18, 35);

                View v = LayoutInflater.from(getContext()).inflate(R.layout.makerview, null);
                TextView textView = v.findViewById(R.id.tv_marker);
                // The stored name is read at the moment of sharing, so the preview and the shared
                // poster can differ if the name changes while the dialog is open.
                textView.setText("我是"+RxSPTool.getString(getContext(), "userName") + "\n" +
                        "正在三食读书会App学习\n" + "长按扫码 一起提升健康素养 ");
                // shareBitmap holds both stamps and is the image sent; the thumbnail is scaled
                // from bitmap, which has only the QR stamp.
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
                // The thumbnail is encoded and recycled here; the scaled copy had to be made
                // before bitmap was recycled just above.
                msg.thumbData = bmpToByteArray(thumb, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Tag is "img" plus the current milliseconds, e.g. "img123" at 123.
                req.transaction = buildTransaction("img");
                req.message = msg;
                // scene comes straight from type: 1 from tv_friend_circle, 0 from tv_friend.
                req.scene = type;
                MyApplication.api.sendReq(req);
            }

        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must precede ButterKnife.bind, whose generated binding searches the decor
        // view for the annotated views.
        setContentView(R.layout.dialog_invite);
        Window window = this.getWindow();
        // The window's own LayoutParams object is edited in place to give a full-width,
        // content-height panel anchored at the bottom.
        WindowManager.LayoutParams lp = window.getAttributes();
        setCanceledOnTouchOutside(true);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        // Binding must happen before the load starts, because the callback sets ivPic.
        ButterKnife.bind(this);
        Glide.with(getContext()).asBitmap().load(inviteBannerBean.getB_img()).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Bitmap bitmap = ImageUtil.createWaterMaskRightBottom(resource,
                        QRCodeUtil.Create2DCode(inviteBean.getInvite_address(), 170, 170), 18, 35);
                View v = LayoutInflater.from(getContext()).inflate(R.layout.makerview, null);
                TextView textView = v.findViewById(R.id.tv_marker);
                textView.setText("我是"+RxSPTool.getString(getContext(), "userName") + "\n" +
                        "正在三食读书会App学习\n" + "长按扫码 一起提升健康素养 ");
                // The preview shows the same composition as the shared poster, built from a
                // separate load of the image.
                bitmap = ImageUtil.createWaterMaskLeftBottom(bitmap,
                        ImageUtil.viewToBitmap(v), 25, 30);
                ivPic.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * Returns type followed by the current milliseconds, or just the milliseconds when type is
     * null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * PNG-encodes bmp into memory, where quality 100 has no effect on lossless PNG; recycling
     * after compress keeps the returned bytes intact.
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
     * Only share taps keep the dialog open; tv_cancel and lin_out dismiss it.
     */
    @OnClick({R.id.tv_friend_circle, R.id.tv_friend, R.id.tv_cancel, R.id.lin_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_friend_circle:
                wxShare(1);
                break;
            case R.id.tv_friend:
                wxShare(0);
                break;
            case R.id.tv_cancel:
            case R.id.lin_out:
                dismiss();
                break;
            default:
                break;
        }
    }
}
