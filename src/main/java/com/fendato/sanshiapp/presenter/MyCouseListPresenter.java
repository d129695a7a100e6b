/*
 * Requests one page of the member's courses through NetBiz with raw page and pageSize, registers
 * the subscription with mRxManage, and forwards the MyCouseListBean to the View. An error message
 * becomes a short toast and the View gets no callback.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.MyCouseListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class MyCouseListPresenter extends BasePresenter<MyCouseListPresenter.View> {

    // 我的课程列表
    public void memberscourselist(int page, int pageSize) {
        mRxManage.add(new NetBiz().memberscourselist(page, pageSize).subscribe(new RxSubscriber<MyCouseListBean>(mContext, true) {
            @Override
            protected void _onNext(MyCouseListBean myCouseListBean) {
                mView.memberscourselist(myCouseListBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public interface View {
        void memberscourselist(MyCouseListBean myCouseListBean);
    }

}
