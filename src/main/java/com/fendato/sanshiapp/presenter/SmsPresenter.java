/*
 * Handles sign-in. getsmscode asks the server for a verification code, and three routes log the
 * user in: by phone and code, by a WeChat code, or by a token. All three login routes report the
 * UserBean through the same View.flashlogin, so the View cannot tell which one succeeded. Errors
 * are shown with RxToast, and each subscriber is built with the context alone.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.SmsBean;
import com.fendato.sanshiapp.bean.UserBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.vondear.rxtool.view.RxToast;

public class SmsPresenter extends BasePresenter<SmsPresenter.View> {

    public interface View{
        void getsmscode(SmsBean smscode);
        void flashlogin(UserBean user);
    }

    public void getsmscode(String phone,String eventName) {
        // phone and eventName go to NetBiz as given; nothing here checks the phone format.
        mRxManage.add(new NetBiz().getsmscode(phone,eventName)
                .subscribe(new RxSubscriber<SmsBean>(mContext) {
                    @Override
                    protected void _onNext(SmsBean smsBean) {
                mView.getsmscode(smsBean);
            }

            @Override
            protected void _onError(String message) {
                RxToast.showToast(message);
            }
        }));
    }

    public void mobilecodelogin(String phone,String code) {
        // The code is sent as typed. This class keeps no record of a getsmscode call, so it does
        // not check that one came first.
        mRxManage.add(new NetBiz().mobilecodelogin(phone,code)
                .subscribe(new RxSubscriber<UserBean>(mContext) {
            @Override
            protected void _onNext(UserBean userBean) {
                mView.flashlogin(userBean);
            }

            @Override
            protected void _onError(String message) {
                RxToast.showToast(message);
            }
        }));
    }

    public void wechatlogin(String code) {
        mRxManage.add(new NetBiz().wechatlogin(code)
                .subscribe(new RxSubscriber<UserBean>(mContext) {
            @Override
            protected void _onNext(UserBean userBean) {
                mView.flashlogin(userBean);
            }

            @Override
            protected void _onError(String message) {
                RxToast.showToast(message);
            }
        }));
    }

    public void flashlogin(String token) {
        mRxManage.add(new NetBiz().flashlogin(token)
                .subscribe(new RxSubscriber<UserBean>(mContext) {
            @Override
            protected void _onNext(UserBean userBean) {
                mView.flashlogin(userBean);
            }

            @Override
            protected void _onError(String message) {
                RxToast.showToast(message);
            }
        }));
    }
}
