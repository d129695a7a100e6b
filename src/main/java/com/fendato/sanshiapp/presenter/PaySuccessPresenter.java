/*
 * Loads a page of courses and places a give-token order for a paid order. Each is one network call
 * through NetBiz, and its subscription is added to mRxManage from the base presenter. On success
 * the result goes to the attached View; on failure the message is shown as a short toast and the
 * View is not called.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.CouseListBean;
import com.fendato.sanshiapp.bean.GiveOrderBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.SendRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class PaySuccessPresenter extends BasePresenter<PaySuccessPresenter.View> {

    public interface View{
        void getcourselist(CouseListBean couselist);
        void getgivetokenorder(GiveOrderBean order);
    }

    public void getcourselist(int page, String classId) {
        // page and classId go to NetBiz unchanged. This call passes false as the subscriber's
        // second argument, while getgivetokenorder passes true.
        mRxManage.add(new NetBiz().getcourselist(page,classId)
                .subscribe(new RxSubscriber<CouseListBean>(mContext,false) {
                    @Override
                    protected void _onNext(CouseListBean couselist) {
                        mView.getcourselist(couselist);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public void getgivetokenorder(String orderNo,String courseId) {
        // orderNo and courseId are wrapped in SendRequest in that order, and the GiveOrderBean
        // that comes back is handed on as received.
        mRxManage.add(new NetBiz().getgivetokenorder(new SendRequest(orderNo,courseId))
                .subscribe(new RxSubscriber<GiveOrderBean>(mContext,true) {
                    @Override
                    protected void _onNext(GiveOrderBean order) {
                        mView.getgivetokenorder(order);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }

}
