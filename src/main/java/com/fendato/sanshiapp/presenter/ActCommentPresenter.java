/*
 * Presenter for posting a new clock entry to an activity: it can join the activity, upload photos,
 * and add the entry with content and an images string, each as a NetBiz call added to mRxManage.
 * Uploaded images come back as a list, but activityclockedadd takes images as one String, so any
 * conversion from the list to that string happens outside this class. Join and upload errors are
 * only toasted, while add errors are passed to the View.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.ImageBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.ActClockRequest;
import com.fendato.sanshiapp.request.ActIdRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ActCommentPresenter extends BasePresenter<ActCommentPresenter.View> {

    /**
     * Joins the activity by id. The subscriber is built with false as its second argument, and
     * success carries no data.
     */
    public void activityjoineradd(String id) {
        mRxManage.add(new NetBiz()
                .activityjoineradd(new ActIdRequest(id))
                .subscribe(new RxSubscriber<BaseRespose>(mContext,false){
                    @Override
                    protected void _onNext(BaseRespose bean) {
                        mView.activityjoineradd();
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }

    /**
     * Same upload call as ActCommentChangePresenter.uploadimgMu: the parts keyed in photos go up
     * under group and owner, and an error produces only a toast.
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
     * activityId, content and images go into one ActClockRequest. Nothing here checks whether
     * content or images is empty or null.
     */
    public void activityclockedadd(String activityId,String content,String images) {
        mRxManage.add(new NetBiz()
                .activityclockedadd(new ActClockRequest(activityId,content,images))
                .subscribe(new RxSubscriber<BaseRespose>(mContext){
                    @Override
                    protected void _onNext(BaseRespose bean) {
                        mView.activityclockedadd();
                    }
                    @Override
                    protected void _onError(String message) {
                        // Of the three calls here, only this one passes its error to the View, so
                        // the View can react to a failed post.
                        mView.activityclockedaddError(message);
                    }
                }));
    }


    public interface View {

        void activityjoineradd();
        void uploadimg(List<ImageBean> imgList);
        void activityclockedadd();
        void activityclockedaddError(String msg);

    }
}
