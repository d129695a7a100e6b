/*
 * Supports buying a membership. centerindex loads the user's center data, meallist loads the
 * plans, and addsetmealorder creates an order for a chosen plan. Nothing here ties one call to
 * another, and each result goes to its own View method. Every call is added to mRxManage, and any
 * failure shows a short toast without calling the View.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.MealListBean;
import com.fendato.sanshiapp.bean.MineDataBean;
import com.fendato.sanshiapp.bean.VipOrderBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.VipOrderRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.List;

public class VipOrderPresenter extends BasePresenter<VipOrderPresenter.View> {

    public interface View{
        void addsetmealorder(VipOrderBean vipOrderBean);
        void meallist(List<MealListBean> list);
        void centerindex(MineDataBean vipdata);
    }

    public void centerindex() {
        mRxManage.add(new NetBiz().centerindex()
                .subscribe(new RxSubscriber<MineDataBean>(mContext,false) {
            @Override
            protected void _onNext(MineDataBean vipdata) {
                mView.centerindex(vipdata);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public void addsetmealorder(String id,String type) {
        // id and type are both strings and go into VipOrderRequest in that order. The returned
        // VipOrderBean is passed to the View unchanged.
        mRxManage.add(new NetBiz().addsetmealorder(new VipOrderRequest(id,type))
                .subscribe(new RxSubscriber<VipOrderBean>(mContext,false) {
            @Override
            protected void _onNext(VipOrderBean vipOrderBean) {
                mView.addsetmealorder(vipOrderBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public void meallist() {
        // The plans arrive whole in one callback as a List of MealListBean.
        mRxManage.add(new NetBiz().meallist()
                .subscribe(new RxSubscriber<List<MealListBean>>(mContext,false) {
            @Override
            protected void _onNext(List<MealListBean> list) {
                mView.meallist(list);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }
}
