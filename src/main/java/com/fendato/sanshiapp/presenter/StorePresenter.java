/*
 * Feeds a store screen with a banner set from mallgoodsIndex and paged goods from mallgoodslist.
 * The two calls are independent. Each is added to mRxManage, sends its bean to its own View
 * method, and shows any error as a short toast; on failure the View hears nothing for that call.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.MallGoodsBanner;
import com.fendato.sanshiapp.bean.MallListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.MallListRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class StorePresenter extends BasePresenter<StorePresenter.View> {

    public interface View{
        void mallgoodsIndex(MallGoodsBanner banners);
        void mallgoodslist(MallListBean list);
    }

    public void mallgoodsIndex() {
        // No request body is sent, so the banners returned depend only on the server.
        mRxManage.add(new NetBiz().mallgoodsIndex()
                .subscribe(new RxSubscriber<MallGoodsBanner>(mContext,false) {
            @Override
            protected void _onNext(MallGoodsBanner banners) {
                mView.mallgoodsIndex(banners);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    /**
     * page is wrapped in MallListRequest as given. Each page arrives whole, and the view decides
     * whether to append or replace.
     */
    public void mallgoodslist(int page) {
        // Calls for different pages are neither cancelled nor ordered here, so two quick calls can
        // return in either order.
        mRxManage.add(new NetBiz().mallgoodslist(new MallListRequest(page))
                .subscribe(new RxSubscriber<MallListBean>(mContext,false) {
            @Override
            protected void _onNext(MallListBean list) {
                mView.mallgoodslist(list);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }
}
