package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ReplyRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class ReplayPresenter extends BasePresenter<ReplayPresenter.View> {

    public interface View{
        void activityclockedcommentsreplysave();
    }

    /**
     * ReplyRequest takes id, pid and content in that order. The server response is dropped, so the
     * View only learns that the save succeeded.
     */
    public void activityclockedcommentsreplysave(String id,String pid,String content) {
        mRxManage.add(new NetBiz().activityclockedcommentsreplysave(new ReplyRequest(id,pid,content))
                .subscribe(new RxSubscriber<BaseRespose>(mContext,true) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        mView.activityclockedcommentsreplysave();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

}
