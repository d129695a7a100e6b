/*
 * Manages package orders for a View: listing them by page, fetching payment data for an order,
 * cancelling, deleting and fetching a gift order. Every method wraps its arguments in a request
 * object, subscribes through NetBiz, adds the subscription to mRxManage and calls the View method
 * of the same name on success. Failure shows a short toast and skips the View. Every RxSubscriber
 * passes false except the one in getgivetokenorder, which passes true.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.GiveOrderBean;
import com.fendato.sanshiapp.bean.VideoOrderListBean;
import com.fendato.sanshiapp.bean.VipOrderBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.MyOrderRequest;
import com.fendato.sanshiapp.request.OrderCancelRequest;
import com.fendato.sanshiapp.request.RepayOrderRequest;
import com.fendato.sanshiapp.request.SendRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class MyOrderPresenter extends BasePresenter<MyOrderPresenter.View> {

    /**
     * overstatus and keyword are forwarded without checks, and the resulting VideoOrderListBean
     * goes straight to the View.
     */
    public void setmealorderlist(int page, int pageSize, int overstatus, String keyword) {
        // page, pageSize, overstatus and keyword are packed into MyOrderRequest in this order.
        mRxManage.add(new NetBiz().setmealorderlist(new MyOrderRequest(page, pageSize, overstatus, keyword)).subscribe(new RxSubscriber<VideoOrderListBean>(mContext, false) {
            @Override
            protected void _onNext(VideoOrderListBean bean) {
                mView.setmealorderlist(bean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    // 获取订单支付数据
    public void ordergetpaydata(String orderId, String payment) {
        // orderId and payment are both Strings placed into RepayOrderRequest by position, so
        // exchanging them would still compile.
        mRxManage.add(new NetBiz().ordergetpaydata(new RepayOrderRequest(orderId, payment)).subscribe(new RxSubscriber<VipOrderBean>(mContext, false) {
            @Override
            protected void _onNext(VipOrderBean bean) {
                // Payment data comes back as a VipOrderBean and goes to the View unchanged.
                mView.ordergetpaydata(bean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    // 套餐订单取消
    public void setmealordercancel(String orderId) {
        // Cancel and delete both build an OrderCancelRequest from orderId alone and discard the
        // reply, so the View learns only that the call succeeded.
        mRxManage.add(new NetBiz().setmealordercancel(new OrderCancelRequest(orderId)).subscribe(new RxSubscriber<BaseRespose>(mContext, false) {
            @Override
            protected void _onNext(BaseRespose bean) {
                mView.setmealordercancel();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    // 删除套餐订单
    public void setmealorderdel(String orderId) {
        // Deletion uses the same request type as cancellation; only the NetBiz method differs.
        mRxManage.add(new NetBiz().setmealorderdel(new OrderCancelRequest(orderId)).subscribe(new RxSubscriber<BaseRespose>(mContext, false) {
            @Override
            protected void _onNext(BaseRespose bean) {
                mView.setmealorderdel();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    // 转赠-获取转赠订单
    public void getgivetokenorder(String orderId, String courseId) {
        // orderId and courseId go into SendRequest in this order; the result is handed to
        // getgivetokenorder.
        mRxManage.add(new NetBiz().getgivetokenorder(new SendRequest(orderId, courseId)).subscribe(new RxSubscriber<GiveOrderBean>(mContext, true) {
            @Override
            protected void _onNext(GiveOrderBean bean) {
                mView.getgivetokenorder(bean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public interface View {
        void setmealorderlist(VideoOrderListBean bean);

        void ordergetpaydata(VipOrderBean bean);

        void setmealordercancel();

        void setmealorderdel();

        void getgivetokenorder(GiveOrderBean bean);
    }
}
