/*
 * Reads and saves the user's profile, loads the area list and uploads images for a View. Each
 * method subscribes to a NetBiz call with an RxSubscriber built from mContext only, adds it to
 * mRxManage, and calls the matching View method on success. Errors are shown as short toasts and
 * do not reach the View.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.AreaListBean;
import com.fendato.sanshiapp.bean.ImageBean;
import com.fendato.sanshiapp.bean.ProfileBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.List;

import okhttp3.MultipartBody;

public class MyInfoPresenter extends BasePresenter<MyInfoPresenter.View> {

    // 我的资料
    public void profileget() {
        mRxManage.add(new NetBiz().profileget().subscribe(new RxSubscriber<ProfileBean>(mContext) {
            @Override
            protected void _onNext(ProfileBean profileBean) {
                mView.profileget(profileBean);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    // 获取地区列表
    public void getarealist() {
        // The area list arrives as a plain List rather than a wrapper bean and is forwarded
        // without change.
        mRxManage.add(new NetBiz().getarealist().subscribe(new RxSubscriber<List<AreaListBean>>(mContext) {
            @Override
            protected void _onNext(List<AreaListBean> areaListBeans) {
                mView.getarealist(areaListBeans);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    // 上传图片
    public void uploadimg(List<MultipartBody.Part> files, String source, String type) {
        // files, source and type go to NetBiz unchanged, and the returned List of ImageBean is
        // handed to the View as is.
        mRxManage.add(new NetBiz().uploadimg(files, source, type).subscribe(new RxSubscriber<List<ImageBean>>(mContext) {
            @Override
            protected void _onNext(List<ImageBean> imageBeans) {
                mView.uploadimg(imageBeans);
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    // 提交我的资料
    public void profileset(String photoImg, String nickname, String fullname, String districtDetail, String job, String hobby, String sex, String birth, String height, String district) {
        // All ten profile fields are Strings passed by position in the same order as this method's
        // parameters, so reordering them still compiles. No value is checked here and the reply
        // body is ignored.
        mRxManage.add(new NetBiz().profileset(photoImg, nickname, fullname, districtDetail, job, hobby, sex, birth, height, district).subscribe(new RxSubscriber<BaseRespose>(mContext) {
            @Override
            protected void _onNext(BaseRespose bean) {
                mView.profileset();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        }));
    }

    public interface View {
        void profileget(ProfileBean profileBean);

        void uploadimg(List<ImageBean> list);

        void profileset();

        void getarealist(List<AreaListBean> areaListBeans);
    }
}
