/*
 * Presenter that asks the server to send a code and then checks an entered code, both as NetBiz
 * calls added to mRxManage. cmobilegetcode sends no arguments, and cmobilestepone sends the code
 * and returns a ChangePhoneBean to the View. Errors from either call go to RxToast and never reach
 * the View.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.ChangePhoneBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ChangePhoneRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.vondear.rxtool.view.RxToast;

public class ChangePhonePresenter extends BasePresenter<ChangePhonePresenter.View>{

    /**
     * Wraps code in a ChangePhoneRequest. The View gets the whole ChangePhoneBean and picks out
     * whatever it needs next.
     */
    public void cmobilestepone(String code) {
        mRxManage.add(new NetBiz()
                .cmobilestepone(new ChangePhoneRequest(code))
                .subscribe(new RxSubscriber<ChangePhoneBean>(mContext){
                    @Override
                    protected void _onNext(ChangePhoneBean bean) {
                        mView.cmobilestepone(bean);
                    }
                    @Override
                    protected void _onError(String message) {
                        RxToast.showToast(message);
                    }
                }));
    }

    /**
     * No parameters are sent, and success signals only that the request went through.
     */
    public void cmobilegetcode() {
        mRxManage.add(new NetBiz()
                .cmobilegetcode()
                .subscribe(new RxSubscriber<BaseRespose>(mContext){
                    @Override
                    protected void _onNext(BaseRespose bean) {
                        mView.cmobilegetcode();
                    }
                    @Override
                    protected void _onError(String message) {
                        RxToast.showToast(message);
                    }
                }));
    }

    public interface View {

        void cmobilestepone(ChangePhoneBean bean);
        void cmobilegetcode();

    }
}
