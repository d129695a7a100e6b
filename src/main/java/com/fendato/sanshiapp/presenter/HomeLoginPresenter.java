/*
 * Logs the user in by one of two routes, a code or a one-key login token. Both routes end at
 * View.wechatlogin with the resulting UserBean, so the view cannot tell which route succeeded.
 * Errors from either route are shown through RxToast.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.UserBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.vondear.rxtool.view.RxToast;

public class HomeLoginPresenter extends BasePresenter<HomeLoginPresenter.View> {

    /**
     * code goes to NetBiz as given; the subscriber is built from mContext alone.
     */
    public void wechatlogin(String code) {
        mRxManage.add(new NetBiz().wechatlogin(code).subscribe(new RxSubscriber<UserBean>(mContext) {
            @Override
            protected void _onNext(UserBean respose) {
                mView.wechatlogin(respose);
            }

            @Override
            protected void _onError(String message) {
                RxToast.showToast(message);
            }
        }));

    }

    /**
     * 一键登录
     * @param token
     */
    public void flashlogin(String token) {
        // Reuses View.wechatlogin for the result, so both login routes share one success path.
        mRxManage.add(new NetBiz().flashlogin(token).subscribe(new RxSubscriber<UserBean>(mContext) {
            @Override
            protected void _onNext(UserBean respose) {
                mView.wechatlogin(respose);
            }

            @Override
            protected void _onError(String message) {
                RxToast.showToast(message);
            }
        }));

    }

    public interface View {

        void wechatlogin(UserBean bean);

    }

}
