/*
 * Loads a page of replies to a comment and saves likes on a reply or on a comment, each as one
 * network call whose subscription is added to mRxManage. The reply list is handed to the View as a
 * ClockRepalyListBean. Both like calls drop the server's BaseRespose and only signal the View
 * through a no-argument callback. Any failure shows the message as a short toast and leaves the
 * View uncalled.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.ClockRepalyListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ActCommentLikeRequest;
import com.fendato.sanshiapp.request.ClockReplyRequest;
import com.fendato.sanshiapp.request.LikeReplyRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class ReplayCommentPresenter extends BasePresenter<ReplayCommentPresenter.View> {

    public interface View{
        void activityclockedcommentsreplylist(ClockRepalyListBean replyListBean);
        void activityclockedcommentsreplylikessave();
        void activityclockedcommentslikesave();
    }

    /**
     * The arguments go into ClockReplyRequest as (id, page), the same order as this method takes
     * them. page is passed on unchanged.
     */
    public void activityclockedcommentsreplylist(String id,int page) {
        mRxManage.add(new NetBiz().activityclockedcommentsreplylist(new ClockReplyRequest(id,page))
                .subscribe(new RxSubscriber<ClockRepalyListBean>(mContext,true) {
                    @Override
                    protected void _onNext(ClockRepalyListBean replyListBean) {
                        mView.activityclockedcommentsreplylist(replyListBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    /**
     * id and type are wrapped in LikeReplyRequest as given. No field of the response reaches the
     * View, so any new like state it shows has to come from its own data.
     */
    public void activityclockedcommentsreplylikessave(String id,int type) {
        mRxManage.add(new NetBiz().activityclockedcommentsreplylikessave(new LikeReplyRequest(id,type))
                .subscribe(new RxSubscriber<BaseRespose>(mContext,true) {
                    @Override
                    protected void _onNext(BaseRespose likeBean) {
                        mView.activityclockedcommentsreplylikessave();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    /**
     * Same flow as the reply like, but id and type go into ActCommentLikeRequest, a different
     * request type from the reply's, and success ends in the View's
     * activityclockedcommentslikesave.
     */
    public void activityclockedcommentslikesave(String id,int type) {
        mRxManage.add(new NetBiz().activityclockedcommentslikesave(new ActCommentLikeRequest(id,type))
                .subscribe(new RxSubscriber<BaseRespose>(mContext,true) {
                    @Override
                    protected void _onNext(BaseRespose likeBean) {
                        mView.activityclockedcommentslikesave();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }
}
