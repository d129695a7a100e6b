/*
 * Backs a shopping cart screen: it loads the cart items, loads recommended goods, and deletes a
 * cart entry by id. Each call goes through NetBiz, is added to mRxManage, sends its result to one
 * View method on success and shows a short toast on failure. The delete passes no data back, so
 * the View gets only a signal, and a refreshed cart comes only from calling shoppingcartlist
 * again.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.MallListBean;
import com.fendato.sanshiapp.bean.ShoppingCarBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.MallDeleteShopCarRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.List;

public class ShoppingCarPresenter extends BasePresenter<ShoppingCarPresenter.View> {

    public interface View{
        void shoppingcartlist(List<ShoppingCarBean> list);
        void shoppingcartdel();
        void recommendgoods(MallListBean mallListBean);
    }

    public void shoppingcartlist() {
        mRxManage.add(new NetBiz().shoppingcartlist()
                .subscribe(new RxSubscriber<List<ShoppingCarBean>>(mContext,false) {
                    @Override
                    protected void _onNext(List<ShoppingCarBean> list) {
                        mView.shoppingcartlist(list);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public void mallgoodslist() {
        // Calls NetBiz.recommendgoods and reports through View.recommendgoods; no page or filter
        // is sent.
        mRxManage.add(new NetBiz().recommendgoods()
                .subscribe(new RxSubscriber<MallListBean>(mContext,false) {
                    @Override
                    protected void _onNext(MallListBean mallListBean) {
                        mView.recommendgoods(mallListBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }

    public void shoppingcartdel(String id) {
        // id is wrapped in MallDeleteShopCarRequest unchanged, and nothing here checks it for null
        // or empty.
        mRxManage.add(new NetBiz().shoppingcartdel(new MallDeleteShopCarRequest(id))
                .subscribe(new RxSubscriber<BaseRespose>(mContext,false) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        mView.shoppingcartdel();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }
}
