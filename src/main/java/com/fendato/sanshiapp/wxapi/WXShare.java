/*
 * Shares a web page to WeChat and reports how that share ended. share() builds a webpage message
 * from the URL, title and description. If a picture is given, it first loads the picture with
 * Glide and turns it into a small JPEG thumbnail. send() then stamps the request with a fresh
 * transaction, keeps it in the shared field and passes the request to MyApplication.api. The
 * answer comes back later as a SendMessageToWX.Resp on EventBus, and onEvent matches it against
 * that field. Call register() before share() so the answer is not missed.
 */
package com.fendato.sanshiapp.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fendato.sanshiapp.application.MyApplication;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page to a WeChat friend or the moments through MyApplication.api. Between register()
 * and unregister() it tells the user how its own share ended (WXEntryActivity posts the answer).
 */
public class WXShare {

    /**
     * Used both as the size Glide decodes to and as the exact size the thumbnail is scaled to, so
     * both steps agree on 150×150.
     */
    private static final int THUMB_SIZE = 150;
    private final Context context;
    /**
     * Transaction of the last request sent from here; answers to other senders are ignored.
     */
    private String transaction;

    public WXShare(Context context) {
        this.context = context;
    }

    public void register() {
        // EventBus refuses a second register of the same subscriber, so repeated calls, for
        // example from every onResume, are made harmless here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param url   the page shared
     * @param pic   picture URL for the thumbnail; without one (or if it fails to load) the page
     *              goes without a thumbnail
     * @param type  0 好友，1 朋友圈
     */
    public void share(String url, String title, String desc, String pic, int type) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        // TextUtils.isEmpty is true for null as well as "", so both send at once with no thumbnail
        // and no image load.
        if (TextUtils.isEmpty(pic)) {
            send(msg, type);
            return;
        }
        // The load is asynchronous, so share() returns before anything is sent. The message is
        // captured by the target and sent from whichever callback fires.
        Glide.with(context).asBitmap().load(pic).into(new CustomTarget<Bitmap>(THUMB_SIZE, THUMB_SIZE) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                msg.thumbData = thumb(resource);
                send(msg, type);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                send(msg, type);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    private void send(WXMediaMessage msg, int type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each send overwrites the field, so only the newest share is tracked. If two shares are
        // sent in a row, the first one's answer no longer matches and is dropped.
        transaction = "webpage" + System.currentTimeMillis();
        req.transaction = transaction;
        req.message = msg;
        // Only 1 picks the moments; 0 and any other value go to a single chat.
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApplication.api.sendReq(req);
    }

    /**
     * A small JPEG, well under WeChat's 32 KB thumbnail limit.
     */
    private static byte[] thumb(Bitmap bitmap) {
        // The bitmap is scaled to exactly 150×150 whatever its shape, so a non-square picture is
        // stretched, not cropped. true asks for filtered scaling.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 85. At 150×150 pixels this keeps the bytes small.
        small.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    /**
     * Delivered on the main thread because the handler shows toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendMessageToWX.Resp resp) {
        // Nothing sent yet means the answer is not ours. An answer with no transaction is
        // accepted, while a different one is dropped. For example, after sending "webpage100", an
        // answer "webpage100" or null shows a toast, and "webpage99" shows nothing.
        if (transaction == null || (resp.transaction != null && !transaction.equals(resp.transaction))) {
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                ToastUitl.showShort("分享成功");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUitl.showShort("分享已取消");
                break;
            default:
                ToastUitl.showShort("分享失败");
                break;
        }
    }
}
