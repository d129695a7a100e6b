/*
 * Presenter that loads one page of the activity list for a given sort value and page number
 * through NetBiz. It adds the subscription to mRxManage and passes the result bean to the View
 * unchanged, and errors are only toasted.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.ActListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ActListPageRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class ActListPresenter extends BasePresenter<ActListPresenter.View> {





    /**
     * sort and page go into an ActListPageRequest as given. Unlike the other paged loaders, no
     * pageSize is passed from here.
     */
    public void activitylist(String sort,int page) {
        mRxManage.add(new NetBiz()
                .activitylist(new ActListPageRequest(sort,page))
                .subscribe(new RxSubscriber<ActListBean>(mContext,false){
                    @Override
                    protected void _onNext(ActListBean bean) {
                        mView.activitylist(bean);
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }


    public interface View {
        void activitylist(ActListBean bean);

    }


}
