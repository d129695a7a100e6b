package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.CouseListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

/**
 * Loads the course list for a home module.
 */
public class IndexCouseListPresenter extends BasePresenter<IndexCouseListPresenter.View> {
    public void modulecourselist(int page,int pageSize,String mid) {
        // page, pageSize and mid go to NetBiz unchanged; the result reaches the view through
        // getcourselist, as in the plain course list.
        mRxManage.add(new NetBiz().modulecourselist(page,pageSize,mid).subscribe(new RxSubscriber<CouseListBean>(mContext, false) {
            @Override
            protected void _onNext(CouseListBean respose) {
                mView.getcourselist(respose);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    public interface View {

        void getcourselist(CouseListBean bean);

    }

}
