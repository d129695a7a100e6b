/*
 * Lists notifications page by page and deletes one, passing results to a View. Both calls
 * subscribe to NetBiz with an RxSubscriber built with false and register with mRxManage. On
 * failure they only show a short toast.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.NotifyListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.MallListRequest;
import com.fendato.sanshiapp.request.NotifyIdRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class NotifyPresenter extends BasePresenter<NotifyPresenter.View> {

    // 消息列表
    public void notificationlist(int mypage) {
        // Only the page number is sent, wrapped in MallListRequest; no page size is set here.
        mRxManage.add(new NetBiz().notificationlist(new MallListRequest(mypage)).subscribe(new RxSubscriber<NotifyListBean>(mContext, false) {
            @Override
            protected void _onNext(NotifyListBean notifyListBean) {
                mView.notificationlist(notifyListBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    // 删除消息列表一条消息
    public void notificationdel(String notifyId) {
        // notifyId is wrapped in NotifyIdRequest and the reply body is ignored, so the View gets
        // no data about which message was removed.
        mRxManage.add(new NetBiz().notificationdel(new NotifyIdRequest(notifyId)).subscribe(new RxSubscriber<BaseRespose>(mContext, false) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                mView.notificationdel();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public interface View {
        void notificationlist(NotifyListBean notifyListBean);

        void notificationdel();
    }

}
