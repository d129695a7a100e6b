/*
 * Loads one page of the user's collected courses and passes it to a View. The NetBiz call takes
 * page and pageSize directly, and the subscription is added to mRxManage with an RxSubscriber
 * built with true. A failure shows a short toast without calling the View.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.MyCollectCouseListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class MyCollectCourseListPresenter extends BasePresenter<MyCollectCourseListPresenter.View> {

    // 收藏课程列表
    public void collectCourselist(int page, int pageSize) {
        mRxManage.add(new NetBiz().collectCourselist(page, pageSize).subscribe(new RxSubscriber<MyCollectCouseListBean>(mContext, true) {
            @Override
            protected void _onNext(MyCollectCouseListBean myCollectCouseListBean) {
                mView.collectCourselist(myCollectCouseListBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public interface View {
        void collectCourselist(MyCollectCouseListBean myCollectCouseListBean);
    }

}
