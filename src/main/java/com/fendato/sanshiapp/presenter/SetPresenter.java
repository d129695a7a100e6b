/*
 * Loads account settings into a Setbean and passes it to the View. Unlike the presenters that use
 * ToastUitl, errors here are shown through RxToast, and the subscriber is built with the context
 * alone.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.Setbean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.vondear.rxtool.view.RxToast;

public class SetPresenter extends BasePresenter<SetPresenter.View> {

    public interface View{
        void accountindex(Setbean setlist);
    }

    public void accountindex() {
        mRxManage.add(new NetBiz().accountindex()
               .subscribe(new RxSubscriber<Setbean>(mContext) {
                   @Override
                   protected void _onNext(Setbean setlist) {
                       mView.accountindex(setlist);
            }

            @Override
            protected void _onError(String message) {
                RxToast.showToast(message);
            }
        }));
    }
}
