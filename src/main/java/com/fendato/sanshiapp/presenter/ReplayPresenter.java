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
     * ReplyRequest takes id, content and toUid in that order. The server response is dropped, so the
     * View only learns that the save succeeded.
     */
    public void activityclockedcommentsreplysave(String id,String content,String toUid) {
        mRxManage.add(new NetBiz().activityclockedcommentsreplysave(new ReplyRequest(id,content,toUid))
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
