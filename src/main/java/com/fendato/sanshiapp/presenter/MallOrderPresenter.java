/*
 * Lists shop orders by page and type, loads one order's details and confirms an order, forwarding
 * each reply to a View. Each method subscribes to a NetBiz call with an RxSubscriber built with
 * true and adds the subscription to mRxManage. On failure it shows the message as a short toast
 * without calling the View.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.MallOrderDetails;
import com.fendato.sanshiapp.bean.MallOrderListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.MallOrderDetailsRequest;
import com.fendato.sanshiapp.request.MallOrderRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class MallOrderPresenter extends BasePresenter<MallOrderPresenter.View> {

    // 商铺订单列表
    public void mallorderlist(int page, String type) {
        // page is an int and type a String in MallOrderRequest, and the list bean is passed on as
        // received.
        mRxManage.add(new NetBiz().mallorderlist(new MallOrderRequest(page, type)).subscribe(new RxSubscriber<MallOrderListBean>(mContext, true) {
            @Override
            protected void _onNext(MallOrderListBean mallOrderListBean) {
                mView.mallorderlist(mallOrderListBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    // 商铺订单详情
    public void mallorderdetail(String orderId) {
        // orderId is wrapped as given, with no check for empty or null.
        mRxManage.add(new NetBiz().mallorderdetail(new MallOrderDetailsRequest(orderId)).subscribe(new RxSubscriber<MallOrderDetails>(mContext, true) {
            @Override
            protected void _onNext(MallOrderDetails mallOrderDetails) {
                mView.mallorderdetail(mallOrderDetails);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    // 商铺订单详情-确认订单
    public void mallorderconfirm(String orderId) {
        // Confirming reuses MallOrderDetailsRequest, the same single-id request as the detail
        // call, and ignores the BaseRespose body.
        mRxManage.add(new NetBiz().mallorderconfirm(new MallOrderDetailsRequest(orderId)).subscribe(new RxSubscriber<BaseRespose>(mContext, true) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                mView.mallorderconfirm();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public interface View {
        void mallorderlist(MallOrderListBean mallOrderListBean);

        void mallorderdetail(MallOrderDetails mallOrderDetails);

        void mallorderconfirm();
    }
}
