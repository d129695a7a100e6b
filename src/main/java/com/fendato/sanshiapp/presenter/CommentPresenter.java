/*
 * Posts a star rating and a text comment for a course and tells the view when the call succeeds;
 * failures show the message as a short toast.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class CommentPresenter extends BasePresenter<CommentPresenter.View> {
    /**
     * No local check is made on stars or content, so empty text or any int rating is sent as
     * given. The view learns of success only through the empty coursecommentadd callback.
     */
    public void coursecommentadd(String courseId, int stars, String content) {
        // The text goes out as one string and the star rating as an int.
        mRxManage.add(new NetBiz().coursecommentadd(courseId, stars, content).subscribe(new RxSubscriber<BaseRespose>(mContext, true) {
            @Override
            protected void _onNext(BaseRespose respose) {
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
