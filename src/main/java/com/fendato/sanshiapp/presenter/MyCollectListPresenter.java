/*
 * Loads one page of collected goods and hands the bean to a View. page and pageSize go straight to
 * NetBiz.mallgoodscollectlist and the subscription joins mRxManage. An error only shows its
 * message in a short toast, leaving the View uncalled.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.MyCollectListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class MyCollectListPresenter extends BasePresenter<MyCollectListPresenter.View> {

    // 收藏商品列表
    public void mallgoodscollectlist(int page, int pageSize) {
        mRxManage.add(new NetBiz().mallgoodscollectlist(page, pageSize).subscribe(new RxSubscriber<MyCollectListBean>(mContext, true) {
            @Override
            protected void _onNext(MyCollectListBean myCollectListBean) {
                mView.mallgoodscollectlist(myCollectListBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public interface View {
        void mallgoodscollectlist(MyCollectListBean myCollectListBean);
    }

}
