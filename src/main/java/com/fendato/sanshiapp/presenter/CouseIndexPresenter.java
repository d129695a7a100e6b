/*
 * Loads the course classes for the course index. getcourseclass asks NetBiz for the list, forwards
 * the List of RecommendBean.CourseClassBean to the view as received and shows any error message as
 * a short toast.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.RecommendBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.List;

public class CouseIndexPresenter extends BasePresenter<CouseIndexPresenter.View> {
    /**
     * Takes no paging arguments; one call yields one list.
     */
    public void getcourseclass() {
        mRxManage.add(new NetBiz().getcourseclass().subscribe(new RxSubscriber<List<RecommendBean.CourseClassBean>>(mContext, false) {
            @Override
            protected void _onNext(List<RecommendBean.CourseClassBean> respose) {
                mView.getcourseclass(respose);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    public interface View {

        void getcourseclass(List<RecommendBean.CourseClassBean> bean);

    }

}
