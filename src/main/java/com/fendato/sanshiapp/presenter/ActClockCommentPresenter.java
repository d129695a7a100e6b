/*
 * Presenter that fetches a page of comments for a clock entry and saves a like status on one
 * comment, each through a NetBiz call whose subscription is added to the inherited mRxManage. The
 * list bean goes to the attached View as it is, while a like save only tells the View that it
 * succeeded, with no data. A failure in either call is shown as a short toast and the View is not
 * notified.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.ActClockCommentListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ActClockCommentRequest;
import com.fendato.sanshiapp.request.ActCommentLikeRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class ActClockCommentPresenter extends BasePresenter<ActClockCommentPresenter.View> {


    /**
     * Loads one page of clockId's comments and hands the whole bean to the view
     * unchanged.
     */
    public void activityclockedcommentslist(String clockId,int page) {
        // The subscriber is built with false as its second argument, while the like save below
        // passes true.
        mRxManage.add(new NetBiz()
                .activityclockedcommentslist(new ActClockCommentRequest(clockId,page))
                .subscribe(new RxSubscriber<ActClockCommentListBean>(mContext,false){
                    @Override
                    protected void _onNext(ActClockCommentListBean bean) {
                        mView.activityclockedcommentslist(bean);
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }


    /**
     * commentId and likeStatus go together in one ActCommentLikeRequest. The View learns only that
     * the save succeeded and gets no updated count or status, so it keeps or reloads its own like
     * state.
     */
    public void activityclockedcommentslikesave(String commentId,int likeStatus) {
        mRxManage.add(new NetBiz()
                .activityclockedcommentslikesave(new ActCommentLikeRequest(commentId,likeStatus))
                .subscribe(new RxSubscriber<BaseRespose>(mContext,true){
                    @Override
                    protected void _onNext(BaseRespose bean) {
                        mView.activityclockedcommentslikesave();
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }



    /**
     * Callbacks the presenter invokes, each only on a successful response.
     */
    public interface View {

        void activityclockedcommentslist(ActClockCommentListBean beans);

        void activityclockedcommentslikesave();
    }

}
