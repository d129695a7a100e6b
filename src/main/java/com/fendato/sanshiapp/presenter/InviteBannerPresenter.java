/*
 * Loads the two parts of the invite screen, the poster pictures and the invite data, through two
 * separate requests. Each result goes to its own View method as it arrives, so the order of the
 * two callbacks is not fixed. An error in one request does not stop the other, and each error is
 * shown as a short toast.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.InviteBannerBean;
import com.fendato.sanshiapp.bean.InviteBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.List;

public class InviteBannerPresenter extends BasePresenter<InviteBannerPresenter.View> {
    /**
     * The list is forwarded to the view unchanged.
     */
    public void getinviteposterpics() {
        mRxManage.add(new NetBiz().getinviteposterpics().subscribe(new RxSubscriber<List<InviteBannerBean>>(mContext, false) {
            @Override
            protected void _onNext(List<InviteBannerBean> respose) {
                mView.getinviteposterpics(respose);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    public void getinvitedata() {
        mRxManage.add(new NetBiz().getinvitedata().subscribe(new RxSubscriber<InviteBean>(mContext, false) {
            @Override
            protected void _onNext(InviteBean respose) {
                mView.getinvitedata(respose);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    public interface View {

        void getinviteposterpics(List<InviteBannerBean> bean);

        void getinvitedata(InviteBean bean);

    }

}
