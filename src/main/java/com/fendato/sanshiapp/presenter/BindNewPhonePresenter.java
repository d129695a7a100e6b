/*
 * Presenter that requests an SMS code for a mobile and then submits a code, a phone and a change
 * token through cmobilesteptwo, both as NetBiz calls added to mRxManage. The change token is not
 * produced here, so the caller must have it before calling cmobilesteptwo. Errors from both calls
 * go to RxToast and never reach the View.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.SmsBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.CmobilesteptwoRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.vondear.rxtool.view.RxToast;

public class BindNewPhonePresenter extends BasePresenter<BindNewPhonePresenter.View>{

    /**
     * mobile and type are passed straight to NetBiz rather than wrapped in a request object. The
     * SmsBean reply is handed to the View as it is.
     */
    public void getsmscode(String mobile,String type) {
        mRxManage.add(new NetBiz()
                .getsmscode(mobile,type)
                .subscribe(new RxSubscriber<SmsBean>(mContext){
                    @Override
                    protected void _onNext(SmsBean bean) {
                        mView.getsmscode(bean);
                    }
                    @Override
                    protected void _onError(String message) {
                        RxToast.showToast(message);
                    }
                }));
    }


    /**
     * The code, phone and change token are sent together. cmobilesteptwo is called only on success;
     * errors show through RxToast.
     */
    public void cmobilesteptwo(String code,String phone,String changeToken) {
        mRxManage.add(new NetBiz()
                .cmobilesteptwo(new CmobilesteptwoRequest(code,phone,changeToken))
                .subscribe(new RxSubscriber<BaseRespose>(mContext){
                    @Override
                    protected void _onNext(BaseRespose bean) {
                        mView.cmobilesteptwo();
                    }
                    @Override
                    protected void _onError(String message) {
                        RxToast.showToast(message);
                    }
                }));
    }

    /**
     * getsmscode receives the SmsBean, and cmobilesteptwo carries no data.
     */
    public interface View {

        void getsmscode(SmsBean bean);
        void cmobilesteptwo();

    }
}
