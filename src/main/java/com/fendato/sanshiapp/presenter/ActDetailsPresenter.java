/*
 * Presenter for an activity's detail screen: it loads the activity detail and joins the activity,
 * both as NetBiz calls keyed by the activity id and added to mRxManage. The detail bean goes to
 * the View unchanged. A join only signals success, so any refresh after joining is up to the View.
 * Errors in either call are shown as a short toast and never reach the View.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.ActivitydetailBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ActIdRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

/**
 * 活动详情
 */
public class ActDetailsPresenter extends BasePresenter<ActDetailsPresenter.View> {




    /**
     * Wraps id in an ActIdRequest, the same request type the join call uses.
     */
    public void activitydetail(String id) {
        mRxManage.add(new NetBiz()
                .activitydetail(new ActIdRequest(id))
                .subscribe(new RxSubscriber<ActivitydetailBean>(mContext,false){
                    @Override
                    protected void _onNext(ActivitydetailBean bean) {
                        mView.activitydetail(bean);
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }


    /**
     * Same join call and toast-only error handling as ActCommentPresenter.activityjoineradd.
     */
    public void activityjoineradd(String id) {
        mRxManage.add(new NetBiz()
                .activityjoineradd(new ActIdRequest(id))
                .subscribe(new RxSubscriber<BaseRespose>(mContext,false){
                    @Override
                    protected void _onNext(BaseRespose bean) {
                        mView.activityjoineradd();
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }


    public interface View {
        void activitydetail(ActivitydetailBean bean);

        void activityjoineradd();
    }
}
