/*
 * Loads personal-center data and account settings, binds a mobile number, and runs wechatbind and
 * wechatunbind, reporting each result to a View. Every call subscribes to a NetBiz method that
 * takes its argument directly, registers with mRxManage and calls the same-named View method on
 * success. Errors show as short ToastUitl toasts, except in accountindex, which uses RxToast.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.MineDataBean;
import com.fendato.sanshiapp.bean.Setbean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.vondear.rxtool.view.RxToast;

public class OnekeyBindPresenter extends BasePresenter<OnekeyBindPresenter.View> {
    // 个人中心数据
    public void centerindex() {
        // centerindex and accountindex here match the calls of the same names in MinePresenter,
        // including the false argument and the RxToast error path.
        mRxManage.add(new NetBiz().centerindex().subscribe(new RxSubscriber<MineDataBean>(mContext, false) {
            @Override
            protected void _onNext(MineDataBean mineDataBean) {
                mView.centerindex(mineDataBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public void accountindex() {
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

    public void bindmobile(String mobile) {
        // mobile is passed as a bare String with no format check, and the reply body is dropped.
        mRxManage.add(new NetBiz().bindmobile(mobile).subscribe(new RxSubscriber<BaseRespose>(mContext, false) {
            @Override
            protected void _onNext(BaseRespose bean) {
                mView.bindmobile();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public void wechatbind(String wxcode) {
        // wxcode goes to NetBiz unchanged; bind and unbind report to the View only as a
        // no-argument call on success or a toast on failure.
        mRxManage.add(new NetBiz().wechatbind(wxcode).subscribe(new RxSubscriber<BaseRespose>(mContext, false) {
            @Override
            protected void _onNext(BaseRespose bean) {
                mView.wechatbind();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public void wechatunbind() {
        mRxManage.add(new NetBiz().wechatunbind().subscribe(new RxSubscriber<BaseRespose>(mContext, false) {
            @Override
            protected void _onNext(BaseRespose bean) {
                mView.wechatunbind();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public interface View {
        void accountindex(Setbean bean);

        void bindmobile();

        void wechatbind();

        void wechatunbind();

        void centerindex(MineDataBean mineDataBean);
    }

}
