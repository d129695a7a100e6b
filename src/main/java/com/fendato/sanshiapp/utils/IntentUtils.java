/*
 * Turns a numeric jump code and a string value into navigation. Codes 1, 2, 3, 5 and 65 start a
 * screen and pass value to it. Codes 50 through 64, except 57, start a fixed screen and ignore
 * value. Code 69 starts no screen and instead posts a JumpBean on the RxManager "jumpEvent"
 * channel. All routing happens in one switch inside IntentTo.
 */
package com.fendato.sanshiapp.utils;

import android.content.Context;

import com.fendato.sanshiapp.activity.ActClockCommentActivity;
import com.fendato.sanshiapp.activity.ActCommentActivity;
import com.fendato.sanshiapp.activity.ActDetailsActivity;
import com.fendato.sanshiapp.activity.InviteActivity;
import com.fendato.sanshiapp.activity.MainActivity;
import com.fendato.sanshiapp.activity.MallGoodDetailsActivity;
import com.fendato.sanshiapp.activity.MyAddressActivity;
import com.fendato.sanshiapp.activity.MyCoinRecordActivity;
import com.fendato.sanshiapp.activity.MyCollectListActivity;
import com.fendato.sanshiapp.activity.MyCouseListActivity;
import com.fendato.sanshiapp.activity.MyLearnHirstoryActivity;
import com.fendato.sanshiapp.activity.MyOrderActivity;
import com.fendato.sanshiapp.activity.NotifyListActivity;
import com.fendato.sanshiapp.activity.PlayActivity;
import com.fendato.sanshiapp.activity.SetActivity;
import com.fendato.sanshiapp.activity.ShopCarActivity;
import com.fendato.sanshiapp.activity.StoreActivity;
import com.fendato.sanshiapp.activity.VipOrderActivity;
import com.fendato.sanshiapp.activity.WebviewActivity;
import com.fendato.sanshiapp.bean.JumpBean;
import com.jaydenxiao.common.baserx.RxManager;

public class IntentUtils {
    /**
     * A code with no case, such as 4 or 57, falls through the switch and does nothing, with no
     * error or log. A new code only works once it has its own case here.
     */
    public static void IntentTo(Context context, int code, String value) {
        switch (code) {
            case 1:
                WebviewActivity.start(context, value);
                break;
            case 2:
                PlayActivity.start(context, value);
                break;
            case 3:
                ActDetailsActivity.start(context, value);
                break;
            case 5:
                ActClockCommentActivity.start(context, value);
                break;
            case 50:
                MainActivity.start(context);
                break;
            case 51:
                StoreActivity.start(context);
                break;
            case 52:
                InviteActivity.start(context);
                break;
            case 53:
                ShopCarActivity.start(context);
                break;
            case 54:
                MyCoinRecordActivity.start(context);
                break;
            case 55:
                NotifyListActivity.start(context);
                break;
            case 56:
                // Code 56 starts the comment screen with both arguments null, so any value given
                // with this code is dropped.
                ActCommentActivity.start(context, null, null);
                break;
            case 58:
                SetActivity.start(context);
                break;
            case 59:
                MyCollectListActivity.start(context);
                break;
            case 60:
                MyCouseListActivity.start(context);
                break;
            case 61:
                MyAddressActivity.start(context);
                break;
            case 62:
                MyOrderActivity.start(context);
                break;
            case 63:
                MyLearnHirstoryActivity.start(context);
                break;
            case 64:
                VipOrderActivity.start(context);
                break;
            case 65:
                MallGoodDetailsActivity.start(context, value);
                break;
            case 69:
                // A new RxManager is created just for this post. A listener on "jumpEvent"
                // receives a JumpBean holding the code, which is always 69 here, and the caller's
                // value.
                new RxManager().post("jumpEvent", new JumpBean(code, value));
                break;
        }
    }
}
