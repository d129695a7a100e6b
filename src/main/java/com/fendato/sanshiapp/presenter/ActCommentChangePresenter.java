/*
 * Presenter for editing an existing clock entry: it uploads images, saves changed content and an
 * images string, and loads an entry's details, each as a NetBiz call added to mRxManage. The
 * presenter does not tie the three calls together, so their order is up to the View. Update
 * failures and detail-load failures both go to activityclockedaddError, so that callback alone
 * does not say which call failed. Upload failures are only toasted.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.ClockDetailsBean;
import com.fendato.sanshiapp.bean.ImageBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ActClockChangeRequest;
import com.fendato.sanshiapp.request.ActClockIdRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ActCommentChangePresenter extends BasePresenter<ActCommentChangePresenter.View>{


    /**
     * Uploads the multipart parts in photos under group and owner, and hands the returned image
     * list to the View. On error only a toast is shown, so the View gets no callback and must not
     * wait for one.
     */
    public void uploadimgMu(Map<String, RequestBody> photos, String group, String owner) {
        mRxManage.add(new NetBiz()
                .uploadimgMu(photos, group, owner)
                .subscribe(new RxSubscriber<List<ImageBean>>(mContext){
                    @Override
                    protected void _onNext(List<ImageBean> imgList) {
                        mView.uploadimg(imgList);
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }

    /**
     * Saves new content and images for the entry id. Success reuses the View's activityclockedadd
     * callback rather than a callback named for updating.
     */
    public void myactivityclockedupdate(String id,String content,String images) {
        mRxManage.add(new NetBiz()
                .myactivityclockedupdate(new ActClockChangeRequest(id,content,images))
                .subscribe(new RxSubscriber<BaseRespose>(mContext){
                    @Override
                    protected void _onNext(BaseRespose bean) {
                        mView.activityclockedadd();
                    }
                    @Override
                    protected void _onError(String message) {
                        mView.activityclockedaddError(message);
                    }
                }));
    }

    /**
     * 晒自律详情
     * @param clockId
     */
    public void myactivityclockeddetail(ActClockIdRequest clockId) {
        // Takes a prepared ActClockIdRequest instead of a raw id, unlike the other methods here.
        // The detail bean is handed to the View unchanged.
        mRxManage.add(new NetBiz()
                .myactivityclockeddetail(clockId)
                .subscribe(new RxSubscriber<ClockDetailsBean>(mContext){
                    @Override
                    protected void _onNext(ClockDetailsBean bean) {
                        mView.myactivityclockeddetail(bean);
                    }
                    @Override
                    protected void _onError(String message) {
                        // Detail-load errors use the same View callback as update errors.
                        mView.activityclockedaddError(message);
                    }
                }));
    }

    /**
     * activityclockedadd and activityclockedaddError serve the update call, and the error callback
     * also serves the detail load.
     */
    public interface View {

        void uploadimg(List<ImageBean> imgList);

        void activityclockedadd();

        void activityclockedaddError(String msg);

        void myactivityclockeddetail(ClockDetailsBean bean);
    }
}
