/*
 * Presenter that loads one page of an activity's joiner list through NetBiz, adds the subscription
 * to mRxManage, and hands the page bean to the View as it is. Errors are only toasted.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.JoinerListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ActIdPageRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class ActRankListPresenter extends BasePresenter<ActRankListPresenter.View> {





    /**
     * id, page and pageSize reuse ActIdPageRequest, the request type the checked-entry list also
     * uses. The View gets only the bean, so it must track which page it asked for when it appends
     * results.
     */
    public void activitydetailjoinerlist(String id,int page,int pageSize) {
        mRxManage.add(new NetBiz()
                .activitydetailjoinerlist(new ActIdPageRequest(id,page,pageSize))
                .subscribe(new RxSubscriber<JoinerListBean>(mContext,false){
                    @Override
                    protected void _onNext(JoinerListBean bean) {
                        mView.activitydetailjoinerlist(bean);
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }

    public interface View {

        void activitydetailjoinerlist(JoinerListBean bean);
    }
}
