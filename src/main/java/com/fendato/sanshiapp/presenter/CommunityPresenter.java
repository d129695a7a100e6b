/*
 * Drives the community screen: it loads the activity index, pages through the clocked list and
 * saves likes on clocked entries. All three calls share one shape. Each builds a NetBiz
 * observable, subscribes with an RxSubscriber made from mContext alone and registers the
 * subscription with mRxManage. Successes are forwarded to the matching View method, and errors are
 * shown through RxToast rather than ToastUitl.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.ClockedListBean;
import com.fendato.sanshiapp.bean.CommunityBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ActClockLikeRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.vondear.rxtool.view.RxToast;

public class CommunityPresenter extends BasePresenter<CommunityPresenter.View> {


    /**
     * Takes no arguments; the whole CommunityBean goes to View.activityindex.
     */
    public void activityindex() {

        mRxManage.add(new NetBiz().activityindex().subscribe(new RxSubscriber<CommunityBean>(mContext) {
            @Override
            protected void _onNext(CommunityBean respose) {
                mView.activityindex(respose);
            }

            @Override
            protected void _onError(String message) {
                RxToast.showToast(message);
            }
        }));

    }

    public void activityclockedlist(int page, int pageSize) {

        // page and pageSize go to NetBiz directly, without a request object.
        mRxManage.add(new NetBiz().activityclockedlist(page, pageSize).subscribe(new RxSubscriber<ClockedListBean>(mContext) {
            @Override
            protected void _onNext(ClockedListBean respose) {
                mView.activityclockedlist(respose);
            }

            @Override
            protected void _onError(String message) {
                RxToast.showToast(message);
            }
        }));

    }

    /**
     * clockedid and status are wrapped in one ActClockLikeRequest. On success the view gets the
     * no-argument activityclockedlikesave callback, which carries no server data back.
     */
    public void activityclockedlikesave(String clockedid, int status) {
        mRxManage.add(new NetBiz().activityclockedlikesave(new ActClockLikeRequest(clockedid, status)).subscribe(new RxSubscriber<BaseRespose>(mContext) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mView.activityclockedlikesave();
            }
            @Override
            protected void _onError(String message) {
                RxToast.showToast(message);
            }
        }));
    }


    /**
     * Each callback matches one presenter method and runs only on success; errors never reach the
     * view.
     */
    public interface View {

        void activityindex(CommunityBean bean);

        void activityclockedlist(ClockedListBean bean);

        void activityclockedlikesave();
    }

}
