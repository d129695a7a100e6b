/*
 * Presenter that posts a comment on a clock entry through NetBiz and adds the subscription to
 * mRxManage. The View is told only that the save succeeded, and errors are shown as a short toast.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ClockComentRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class ClockCommentPresenter extends BasePresenter<ClockCommentPresenter.View> {


    /**
     * clockId and content go into a ClockComentRequest, and nothing here checks for empty content.
     * The subscriber gets true as its second argument, as in the comment like save.
     */
    public void activityclockedcommentssave(String clockId,String content) {
        mRxManage.add(new NetBiz()
                .activityclockedcommentssave(new ClockComentRequest(clockId,content))
                .subscribe(new RxSubscriber<BaseRespose>(mContext,true){
                    @Override
                    protected void _onNext(BaseRespose bean) {
                        mView.activityclockedcommentssave();
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }



    public interface View {

        void activityclockedcommentssave();

    }
}
