/*
 * Presenter that pages through an activity's checked clock entries and saves a like or an unlike
 * on one entry, both as NetBiz calls added to mRxManage. The list bean goes to the View as it is,
 * and a like save only signals success. List errors are shown through ToastUitl and like errors
 * through RxToast, so the two calls report failures with different toast helpers.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.ClockedListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ActClockLikeRequest;
import com.fendato.sanshiapp.request.ActIdPageRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.vondear.rxtool.view.RxToast;

public class ActCommentListPresenter extends BasePresenter<ActCommentListPresenter.View> {

    /**
     * Only the bean is forwarded, so the caller has to remember which page it asked for.
     */
    public void activitydetailcheckedlist(String activityId,int page,int pageSize) {
        // activityId, page and pageSize go into one ActIdPageRequest. Nothing here checks their
        // range, so a zero or negative page is passed on as given.
        mRxManage.add(new NetBiz()
                .activitydetailcheckedlist(new ActIdPageRequest(activityId,page,pageSize))
                .subscribe(new RxSubscriber<ClockedListBean>(mContext,false){
                    @Override
                    protected void _onNext(ClockedListBean bean) {
                        mView.activitydetailcheckedlist(bean);
                    }
                    @Override
                    protected void _onError(String message) {
                        // The View gets no callback on a list failure, so a pending refresh or
                        // load-more state is not ended from here.
                        ToastUitl.showShort(message);
                    }
                }));
    }

    /**
     * 新增或取消点赞
     * @param clockId
     * @param status
     */
    public void activityclockedlikesave(String clockId,int status) {
        // The response body is ignored.
        mRxManage.add(new NetBiz()
                .activityclockedlikesave(new ActClockLikeRequest(clockId,status))
                .subscribe(new RxSubscriber<BaseRespose>(mContext){
                    @Override
                    protected void _onNext(BaseRespose bean) {
                        mView.activityclockedlikesave();
                    }
                    @Override
                    protected void _onError(String message) {
                        // Like errors use RxToast rather than ToastUitl, and the View gets no
                        // callback.
                        RxToast.showToast(message);
                    }
                }));
    }

  /**
   * Both callbacks run only on success.
   */
  public interface View {

        void activitydetailcheckedlist(ClockedListBean bean);

        void activityclockedlikesave();//点赞
    }
}
