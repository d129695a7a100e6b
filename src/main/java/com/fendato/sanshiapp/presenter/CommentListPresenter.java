/*
 * Loads a course's comments page by page and sends likes on single comments. Each call builds a
 * NetBiz request, subscribes with an RxSubscriber and registers the subscription with mRxManage.
 * Results go to the matching View method, and any error becomes a short toast with its message.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.CommentListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class CommentListPresenter extends BasePresenter<CommentListPresenter.View> {
    /**
     * The presenter does no merging of pages; each CommentListBean goes to the view as received.
     */
    public void coursecommentlist(String courseid, int page) {
        mRxManage.add(new NetBiz().coursecommentlist(courseid, page).subscribe(new RxSubscriber<CommentListBean>(mContext, false) {
            @Override
            protected void _onNext(CommentListBean respose) {
                mView.coursecommentlist(respose);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    /**
     * This call passes true as the second RxSubscriber argument, where the list load passes false.
     * On success the view gets no data, only the coursecommentlike callback.
     */
    public void coursecommentlike(String commentid, int status) {
        mRxManage.add(new NetBiz().coursecommentlike(commentid, status).subscribe(new RxSubscriber<BaseRespose>(mContext, true) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mView.coursecommentlike();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    public interface View {

        void coursecommentlist(CommentListBean bean);

        void coursecommentlike();

    }

}
