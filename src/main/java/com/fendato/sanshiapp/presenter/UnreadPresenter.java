/*
 * Fetches the unread counts behind the red dots and hands the UnreadCountBean to the View; on
 * failure the message is shown as a short toast and the View is not called.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.UnreadCountBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class UnreadPresenter extends BasePresenter<UnreadPresenter.View> {

    public interface View{
        void reddotcount(UnreadCountBean countBean);
    }

    public void reddotcount() {
        // No arguments are sent and nothing cancels an earlier call, so repeated calls each
        // deliver their own result.
        mRxManage.add(new NetBiz().reddotcount()
                .subscribe(new RxSubscriber<UnreadCountBean>(mContext,false) {
                    @Override
                    protected void _onNext(UnreadCountBean countBean) {
                        mView.reddotcount(countBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }
}
