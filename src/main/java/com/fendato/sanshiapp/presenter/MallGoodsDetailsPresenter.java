/*
 * Fetches a mall goods item's details, marks the item collected and adds it to the shopping cart,
 * passing each outcome to a View. Every method wraps its arguments in a request object, subscribes
 * through NetBiz and registers the subscription with mRxManage. Success calls the View method of
 * the same name, while failure only shows a short toast.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.MallGoodsBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.MallAddShopRequest;
import com.fendato.sanshiapp.request.MallGoodCollectRequest;
import com.fendato.sanshiapp.request.MallGoodRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class MallGoodsDetailsPresenter extends BasePresenter<MallGoodsDetailsPresenter.View> {

    public void mallgoodsdetail(String goodid) {
        // This subscriber gets false as its second argument, while the collect and cart calls pass
        // true.
        mRxManage.add(new NetBiz().mallgoodsdetail(new MallGoodRequest(goodid)).subscribe(new RxSubscriber<MallGoodsBean>(mContext, false) {
            @Override
            protected void _onNext(MallGoodsBean mallGoodsBean) {
                mView.mallgoodsdetail(mallGoodsBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    // 收藏商品
    public void mallgoodscollect(String goodid, int type) {
        // goodid and type go into MallGoodCollectRequest as given, and the reply body is dropped,
        // so the View receives only a signal.
        mRxManage.add(new NetBiz().mallgoodscollect(new MallGoodCollectRequest(goodid, type)).subscribe(new RxSubscriber<BaseRespose>(mContext, true) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                mView.mallgoodscollect();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    // 加入购物车
    public void shoppingcartadd(String goodid, int amount, String classId) {
        // goodid and classId are two separate String arguments passed to MallAddShopRequest in
        // this order, so swapping them still compiles.
        mRxManage.add(new NetBiz().shoppingcartadd(new MallAddShopRequest(goodid, amount, classId)).subscribe(new RxSubscriber<BaseRespose>(mContext, true) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                mView.shoppingcartadd();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public interface View {
        void mallgoodsdetail(MallGoodsBean mallGoodsBean);

        void mallgoodscollect();

        void shoppingcartadd();
    }
}
