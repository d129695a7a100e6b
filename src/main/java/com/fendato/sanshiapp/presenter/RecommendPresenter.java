/*
 * Fetches recommended content on each call and hands the RecommendBean to the View; on failure the
 * message is shown as a short toast and the View gets no callback.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.RecommendBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class RecommendPresenter extends BasePresenter<RecommendPresenter.View> {

    public interface View{
        void recommend(RecommendBean data);
    }

    public void recommend() {
        // Nothing cancels an earlier request, so a second call made before the first returns
        // starts another request, and both results reach the View.
        mRxManage.add(new NetBiz().recommend()
                .subscribe(new RxSubscriber<RecommendBean>(mContext,false) {
            @Override
            protected void _onNext(RecommendBean data) {
                mView.recommend(data);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

}
