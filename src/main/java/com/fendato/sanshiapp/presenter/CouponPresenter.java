/*
 * Redeems a coupon code. couponget wraps the code in a CouponRequest and, on success, calls the
 * argument-free View.couponget; on failure the message appears as a short toast.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.CouponRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class CouponPresenter extends BasePresenter<CouponPresenter.View> {
    /**
     * The code is sent as given; an empty or null code is not rejected here.
     */
    public void couponget(String code) {
        mRxManage.add(new NetBiz().couponget(new CouponRequest(code)).subscribe(new RxSubscriber<BaseRespose>(mContext, true) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mView.couponget();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    public interface View {

        void couponget();

    }

}
