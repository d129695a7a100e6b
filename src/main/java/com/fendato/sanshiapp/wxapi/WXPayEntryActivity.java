/*
 * Routes intents the same way as the login entry: the shared api parses the callback, and this
 * activity closes on every path. Only pay responses are acted on. A success posts an event, while
 * a cancel or a failure only shows a toast.
 */
package com.fendato.sanshiapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fendato.sanshiapp.application.MyApplication;
import com.fendato.sanshiapp.bean.WxEventBean;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay's answer. A payment that went through (errCode 0) is posted as a WxEventBean to the
 * screen that paid (CouseOrderActivity, MyOrderListFragment, VipOrderActivity), all open under this
 * one. Not sticky: a kept event would tell the next checkout it was paid. Anything else posts
 * nothing, since every reader takes the event as paid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MyApplication.api must already be set. An intent it does not handle closes the activity
        // at once.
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
        // Responses of any other type are ignored, and the activity simply closes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The bean carries no data, so the event says nothing about which order was paid.
                EventBus.getDefault().post(new WxEventBean());
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUitl.showShort("支付已取消");
            } else {
                ToastUitl.showShort("支付失败");
            }
        }
        // The activity closes after every response, whatever its type or result.
        finish();
    }
}
