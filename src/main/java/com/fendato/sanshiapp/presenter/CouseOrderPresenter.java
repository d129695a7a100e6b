/*
 * Backs course purchase. getcourcedetail loads the course for display, and addcourseorder creates
 * an order for it with a chosen payment string and returns a CouseOrderBean to the view. The two
 * calls report errors differently: the order uses RxToast and the detail load uses ToastUitl.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.CouseDetailsBean;
import com.fendato.sanshiapp.bean.CouseOrderBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.CouseOrderRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.vondear.rxtool.view.RxToast;

public class CouseOrderPresenter extends BasePresenter<CouseOrderPresenter.View> {
    /**
     * courseid and payment go into one CouseOrderRequest. This subscriber is built from mContext
     * alone, without the boolean that the detail load passes.
     */
    public void addcourseorder(String courseid, String payment) {
        mRxManage.add(new NetBiz().addcourseorder(new CouseOrderRequest(courseid,payment)).subscribe(new RxSubscriber<CouseOrderBean>(mContext) {
            @Override
            protected void _onNext(CouseOrderBean respose) {
                mView.addcourseorder(respose);
            }

            @Override
            protected void _onError(String message) {
                RxToast.showToast(message);
            }
        }));

    }
    /**
     * The result goes to View.getcourseclass, matching CouseDetailsPresenter.
     */
    public void getcourcedetail(String courserid) {
        mRxManage.add(new NetBiz().getcourcedetail(courserid).subscribe(new RxSubscriber<CouseDetailsBean>(mContext, false) {
            @Override
            protected void _onNext(CouseDetailsBean respose) {
                mView.getcourseclass(respose);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    public interface View {

        void getcourseclass(CouseDetailsBean bean);

        void addcourseorder(CouseOrderBean bean);

    }

}
