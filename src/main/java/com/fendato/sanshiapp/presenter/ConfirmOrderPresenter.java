/*
 * Backs order confirmation in two calls. confirmorderindex sends the goods string and gets a
 * ConfirmOrderBean for display. confirmorderplace sends an address id together with a goods string
 * to place the order. Nothing here ties the two calls together; the caller supplies goodsStr to
 * each. Errors show as short toasts.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.ConfirmOrderBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ConfirmorderRequest;
import com.fendato.sanshiapp.request.OrderRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderPresenter.View> {
    /**
     * Passes false as the second RxSubscriber argument, while placing the order passes true.
     */
    public void confirmorderindex(String goodsStr) {
        mRxManage.add(new NetBiz().confirmorderindex(new ConfirmorderRequest(goodsStr)).subscribe(new RxSubscriber<ConfirmOrderBean>(mContext, false) {
            @Override
            protected void _onNext(ConfirmOrderBean respose) {
                mView.confirmorderindex(respose);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    public void confirmorderplace(String addressId, String goodsStr) {
        // addressId and goodsStr travel together in one OrderRequest; the view is told only that
        // placement succeeded.
        mRxManage.add(new NetBiz().confirmorderplace(new OrderRequest(addressId,goodsStr)).subscribe(new RxSubscriber<BaseRespose>(mContext, true) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mView.confirmorderplace();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    /**
     * confirmorderplace has no parameter, so the view gets no order data back from placement.
     */
    public interface View {

        void confirmorderindex(ConfirmOrderBean bean);

        void confirmorderplace();

    }

}
