/*
 * Runs two launch-time requests: Autologin fetches the user and screen fetches a SceenBean. Both
 * failures call View.AutologinError, so a failed screen load looks to the view like a failed
 * auto-login. Neither request shows a toast.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.SceenBean;
import com.fendato.sanshiapp.bean.UserBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;

public class LaunchPresenter extends BasePresenter<LaunchPresenter.View> {
    /**
     * No credentials are passed here, since NetBiz.Autologin takes no arguments.
     */
    public void Autologin() {
        mRxManage.add(new NetBiz().Autologin().subscribe(new RxSubscriber<UserBean>(mContext, false) {
            @Override
            protected void _onNext(UserBean respose) {
                mView.Autologin(respose);
            }

            @Override
            protected void _onError(String message) {
                mView.AutologinError();
            }
        }));

    }

    public interface View {

        void Autologin(UserBean bean);

        void AutologinError();

        void screen(SceenBean bean);
    }

    /**
     * Declared after the View interface but built the same way, and it sends errors to the same
     * AutologinError callback.
     */
    public void screen() {
        mRxManage.add(new NetBiz().screen().subscribe(new RxSubscriber<SceenBean>(mContext, false) {
            @Override
            protected void _onNext(SceenBean respose) {
                mView.screen(respose);
            }

            @Override
            protected void _onError(String message) {
                mView.AutologinError();
            }
        }));

    }

}
