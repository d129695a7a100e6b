/*
 * Lists the user's activity check-ins, deletes one and saves a like on one, each through NetBiz
 * with the result sent to a View. Every subscription is added to mRxManage and uses an
 * RxSubscriber built from mContext alone. Failures go to RxToast.showToast and never reach the
 * View, so a View callback always means success.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.ClockedListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ActClockIdRequest;
import com.fendato.sanshiapp.request.ActClockLikeRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.vondear.rxtool.view.RxToast;

public class MyClockListPresenter extends BasePresenter<MyClockListPresenter.View> {

    // 活动-我的打卡列表
    public void activityclockedlist(int page, int pageSize) {
        // Both go straight to NetBiz.myactivityclockedlist, with no request object built here.
        mRxManage.add(new NetBiz().myactivityclockedlist(page, pageSize).subscribe(new RxSubscriber<ClockedListBean>(mContext) {
            @Override
            protected void _onNext(ClockedListBean clockedListBean) {
                // The ClockedListBean is passed to the View exactly as NetBiz delivers it.
                mView.activityclockedlist(clockedListBean);
            }

            @Override
            protected void _onError(String message) {
                RxToast.showToast(message);
            }
        }));
    }

    // 活动-删除我的打卡
    public void myactivityclockeddel(ActClockIdRequest request) {
        // The caller builds the ActClockIdRequest itself; it is forwarded unchanged and the reply
        // body is discarded.
        mRxManage.add(new NetBiz().myactivityclockeddel(request).subscribe(new RxSubscriber<BaseRespose>(mContext) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                mView.myactivityclockeddel();
            }

            @Override
            protected void _onError(String message) {
                RxToast.showToast(message);
            }
        }));
    }

    // 活动-活动打卡-点赞保存
    public void activityclockedlikesave(String actclockId, int opt) {
        // opt is forwarded in ActClockLikeRequest without checking.
        mRxManage.add(new NetBiz().activityclockedlikesave(new ActClockLikeRequest(actclockId, opt)).subscribe(new RxSubscriber<BaseRespose>(mContext) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                // Only a no-argument signal reaches the View, so the View has to keep track of
                // which check-in and opt it sent.
                mView.activityclockedlikesave();
            }

            @Override
            protected void _onError(String message) {
                RxToast.showToast(message);
            }
        }));
    }

    public interface View {
        void activityclockedlist(ClockedListBean clockedListBean);

        void myactivityclockeddel();

        void activityclockedlikesave();
    }
}
