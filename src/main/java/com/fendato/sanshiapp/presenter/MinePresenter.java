/*
 * Loads account settings and personal-center data for a View. Both calls subscribe to NetBiz,
 * register with mRxManage and call the matching View method on success. Their error paths differ:
 * accountindex uses RxToast.showToast and centerindex uses ToastUitl.showShort.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.MineDataBean;
import com.fendato.sanshiapp.bean.Setbean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.vondear.rxtool.view.RxToast;

public class MinePresenter extends BasePresenter<MinePresenter.View> {
    public void accountindex() {
        // This RxSubscriber takes only mContext, unlike the one in centerindex, which also passes
        // false.
        mRxManage.add(new NetBiz().accountindex().subscribe(new RxSubscriber<Setbean>(mContext) {
            @Override
            protected void _onNext(Setbean bean) {
                mView.accountindex(bean);
            }

            @Override
            protected void _onError(String message) {
                RxToast.showToast(message);
            }
        }));
    }

    // 个人中心数据
    public void centerindex() {
        mRxManage.add(new NetBiz().centerindex().subscribe(new RxSubscriber<MineDataBean>(mContext, false) {
            @Override
            protected void _onNext(MineDataBean mineDataBean) {
                // The View receives the MineDataBean unchanged, and a failure leaves it uncalled.
                mView.centerindex(mineDataBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public interface View {
        void accountindex(Setbean bean);

        void centerindex(MineDataBean mineDataBean);
    }

}
