/*
 * Serves the course detail screen: it loads the course detail and a course list, logs video play
 * time, likes comments, and collects and shares the course. It also runs a two-step gift flow, a
 * check followed by a token request. Every method subscribes to a NetBiz observable, registers the
 * subscription with mRxManage and forwards the result to one View method. Most errors become a
 * short toast, but the gift calls route errors to the view instead. Nothing here makes the check
 * run before the token request; the caller sets that order.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.CouseDetailsBean;
import com.fendato.sanshiapp.bean.CouseListBean;
import com.fendato.sanshiapp.bean.CouseSendBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.CourseCollectRequest;
import com.fendato.sanshiapp.request.CouseSendRequest;
import com.fendato.sanshiapp.request.CoustDetailsRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class CouseDetailsPresenter extends BasePresenter<CouseDetailsPresenter.View> {

    /**
     * Same request as CouseSharePresenter.courseshare, with the course id wrapped in a
     * CoustDetailsRequest; success gives the view no data.
     */
    public void courseshare(String courseid) {
        mRxManage.add(new NetBiz().courseshare(new CoustDetailsRequest(courseid)).subscribe(new RxSubscriber<BaseRespose>(mContext, true) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mView.courseshare();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    /**
     * pagenum and courseclassid go straight to NetBiz. The call and callback have the same shape
     * as CouseListPresenter.getcourselist.
     */
    public void getcourselist(int pagenum, String courseclassid) {
        mRxManage.add(new NetBiz().getcourselist(pagenum, courseclassid).subscribe(new RxSubscriber<CouseListBean>(mContext, false) {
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


    /**
     * The detail result goes to View.getcourseclass, not to a method named after getcourcedetail;
     * CouseOrderPresenter uses the same pairing.
     */
    public void getcourcedetail(String courserid) {
        mRxManage.add(new NetBiz().getcourcedetail(courserid).subscribe(new RxSubscriber<CouseDetailsBean>(mContext, false) {
            @Override
            protected void _onNext(CouseDetailsBean respose) {
                mView.getcourseclass(respose);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    public void courseplaylog(String videoId, int duration) {
        // videoId and duration go to NetBiz directly; the subscriber gets false here, unlike
        // the other writes in this class.
        mRxManage.add(new NetBiz().courseplaylog(videoId, duration).subscribe(new RxSubscriber<BaseRespose>(mContext, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mView.courseplaylog();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }

    /**
     * Same like call and true subscriber flag as CommentListPresenter.coursecommentlike.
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

    /**
     * status is sent with the course id in a CourseCollectRequest; success carries no data back to
     * the view.
     */
    public void coursecollect(String courseid, int status) {
        mRxManage.add(new NetBiz().coursecollect(new CourseCollectRequest(courseid, status)).subscribe(new RxSubscriber<BaseRespose>(mContext, true) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mView.coursecollect();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));

    }


    /**
     * 赠送之前检测
     *
     * @param courserid
     */
    public void getgivetokenbefore(String courserid) {
        // Unlike most of this class, failure does not toast. The raw error message goes to
        // View.getnormal, and the view decides how to show it.
        mRxManage.add(new NetBiz().getgivetokenbefore(new CoustDetailsRequest(courserid)).subscribe(new RxSubscriber<CouseSendBean>(mContext, true) {
            @Override
            protected void _onNext(CouseSendBean respose) {
                mView.getgivetokenbefore(respose);
            }

            @Override
            protected void _onError(String message) {
                mView.getnormal(message);
            }
        }));


    }


    /**
     * 获取赠送token
     *
     * @param courseId
     * @param day
     */
    public void getgivetoken(String courseId, int day, int shareType) {
        // shareType is not sent to the server; the callback closure holds it and hands it back
        // with the result. day is sent with the course id in a CouseSendRequest. On failure the
        // message is dropped and only getgivetokenError is called.
        mRxManage.add(new NetBiz().getgivetoken(new CouseSendRequest(courseId, day)).subscribe(new RxSubscriber<CouseSendBean>(mContext, true) {
            @Override
            protected void _onNext(CouseSendBean respose) {
                mView.getgivetoken(respose, shareType);
            }

            @Override
            protected void _onError(String message) {
                mView.getgivetokenError();
            }
        }));


    }

    /**
     * getnormal and getgivetokenError are the only error callbacks here; every other method
     * reports errors by toast.
     */
    public interface View {

        void getcourseclass(CouseDetailsBean bean);

        void getcourselist(CouseListBean bean);

        void courseplaylog();

        void coursecommentlike();

        void coursecollect();

        void courseshare();

        void getgivetoken(CouseSendBean bean, int shareType);

        void getnormal(String message);

        void getgivetokenError();

        void getgivetokenbefore(CouseSendBean respose);
    }

}
