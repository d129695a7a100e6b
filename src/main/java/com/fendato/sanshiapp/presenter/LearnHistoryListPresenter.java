/*
 * Loads a page of the user's course play log and clears that log, passing each network result to a
 * View. Each call builds a NetBiz request, subscribes with an RxSubscriber and registers the
 * subscription with mRxManage. On success the matching View method runs. On failure the message is
 * shown as a short toast and the View is not called.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.LearnHistroyListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.PageRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class LearnHistoryListPresenter extends BasePresenter<LearnHistoryListPresenter.View> {

    // 我的学习记录
    public void courseplaylog(int page, int pageSize) {
        // page and pageSize are wrapped in a PageRequest, and the returned bean reaches the View
        // unchanged.
        mRxManage.add(new NetBiz().courseplaylog(new PageRequest(page, pageSize)).subscribe(new RxSubscriber<LearnHistroyListBean>(mContext, false) {
            @Override
            protected void _onNext(LearnHistroyListBean learnHistroyListBean) {
                mView.courseplaylog(learnHistroyListBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    // 删除播放历史
    public void courseplaylogclear() {
        mRxManage.add(new NetBiz().courseplaylogclear().subscribe(new RxSubscriber<BaseRespose>(mContext, false) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                // The BaseRespose body is ignored, so success reaches the View only as a
                // no-argument callback.
                mView.courseplaylogclear();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public interface View {
        void courseplaylog(LearnHistroyListBean bean);

        void courseplaylogclear();
    }
}
