/*
 * Receives WeChat's callback intent, hands it to the shared api to parse, and closes itself on
 * every path: when the intent is not handled, after a request, and after a response. Login and
 * share answers become EventBus posts for the screens underneath, so this activity never shows
 * anything itself.
 */
package com.fendato.sanshiapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fendato.sanshiapp.application.MyApplication;
import com.fendato.sanshiapp.bean.WxLoginBean;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer to a login (SendAuth) or a share. A granted login posts WxLoginBean(code), which
 * LoginActivity (login) and SetActivity (bind) read; a share answer goes to WXShare.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MyApplication.api is used without a check, so it must already be set. An intent the api
        // does not handle closes the activity right away.
        if (!MyApplication.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback when the activity is reused.
        setIntent(intent);
        if (!MyApplication.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Only the auth code is posted. A refused or cancelled login shows a toast and
                // posts nothing.
                EventBus.getDefault().post(new WxLoginBean(((SendAuth.Resp) resp).code));
            } else {
                ToastUitl.showShort("微信授权失败");
            }
        } else if (resp instanceof SendMessageToWX.Resp) {
            // The share response is posted whatever its errCode, so a cancelled or failed share
            // also reaches the listener.
            EventBus.getDefault().post(resp);
        }
        // The activity closes after every response, including types that are neither login nor
        // share.
        finish();
    }
}
