package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

/**
 * Posts a new course comment.
 */
public class CommentPresenter extends BasePresenter<CommentPresenter.View> {
    public void coursecommentadd(String commentcontent, int courseid, String commentimagesurls) {
        // The image URLs go out as one string, and the course id is an int here, while other
        // presenters pass course ids as strings.
        mRxManage.add(new NetBiz().coursecommentadd(commentcontent, courseid, commentimagesurls).subscribe(new RxSubscriber<BaseRespose>(mContext, true) {
            @Override
            protected void _onNext(BaseRespose respose) {
                // Only a signal reaches the view; the response body is not passed on.
                mView.coursecommentadd();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    public interface View {

        void coursecommentadd();

    }

}
