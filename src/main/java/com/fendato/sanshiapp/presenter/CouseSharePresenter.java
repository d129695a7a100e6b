/*
 * Records a course share. courseshare wraps the course id in a CoustDetailsRequest, calls the
 * data-free View.courseshare on success and shows the message as a toast on failure.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.CoustDetailsRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class CouseSharePresenter extends BasePresenter<CouseSharePresenter.View> {
    /**
     * Same request, subscriber flag and callbacks as CouseDetailsPresenter.courseshare.
     */
    public void courseshare(String courseid) {
        mRxManage.add(new NetBiz().courseshare(new CoustDetailsRequest(courseid)).subscribe(new RxSubscriber<BaseRespose>(mContext, true) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mView.courseshare();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    public interface View {

        void courseshare();

    }

}
