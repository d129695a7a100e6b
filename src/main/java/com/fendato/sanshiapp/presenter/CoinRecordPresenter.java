/*
 * Fetches one page of coin records for a view. pointslist wraps the page number in a
 * MallListRequest, subscribes to the NetBiz call and hands the subscription to mRxManage. The
 * CoinRecordListBean then goes to View.pointslist, or the error message is shown as a short toast.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.CoinRecordListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.MallListRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class CoinRecordPresenter extends BasePresenter<CoinRecordPresenter.View> {
    /**
     * page is passed on as given, with no bounds check here.
     */
    public void pointslist(int page) {
        mRxManage.add(new NetBiz().pointslist(new MallListRequest(page)).subscribe(new RxSubscriber<CoinRecordListBean>(mContext, false) {
            @Override
            protected void _onNext(CoinRecordListBean respose) {
                mView.pointslist(respose);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    public interface View {

        void pointslist(CoinRecordListBean bean);

    }

}
