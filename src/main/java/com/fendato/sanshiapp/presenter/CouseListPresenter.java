/*
 * Loads one page of courses in a course class and passes the CouseListBean to the view, showing
 * the message as a toast on error.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.CouseListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class CouseListPresenter extends BasePresenter<CouseListPresenter.View> {
    /**
     * pagenum and courseclassid are passed unchanged and not validated here, so paging state lives
     * with the caller.
     */
    public void getcourselist(int pagenum,String courseclassid) {
        mRxManage.add(new NetBiz().getcourselist(pagenum,courseclassid).subscribe(new RxSubscriber<CouseListBean>(mContext, false) {
            @Override
            protected void _onNext(CouseListBean respose) {
                mView.getcourselist(respose);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    public interface View {

        void getcourselist(CouseListBean bean);

    }

}
