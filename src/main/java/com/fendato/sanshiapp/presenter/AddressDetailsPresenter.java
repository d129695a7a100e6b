/*
 * Presenter for the address edit screen: it loads the area list, loads one address, and adds or
 * updates an address, each as a NetBiz call added to mRxManage. Add and update both build an
 * AddressAddRequest: add puts null in the id slot and update puts the given id there. The area
 * list and the address bean are forwarded unchanged, while add and update only signal success.
 * Every error is shown as a short toast and none reaches the View.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.AddressBean;
import com.fendato.sanshiapp.bean.AreaListBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.AddressAddRequest;
import com.fendato.sanshiapp.request.AddressAidRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.List;

public class AddressDetailsPresenter extends BasePresenter<AddressDetailsPresenter.View> {



    /**
     * Takes no arguments, so the full area list is fetched in one call and passed on as it is.
     * This is the only subscriber in this class built without a second argument.
     */
    public void getarealist() {
        mRxManage.add(new NetBiz()
                .getarealist()
                .subscribe(new RxSubscriber<List<AreaListBean>>(mContext){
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


    /**
     * Fetches a single address by addressId, wrapped in an AddressAidRequest.
     */
    public void addressdetail(String addressId) {
        mRxManage.add(new NetBiz()
                .addressdetail(new AddressAidRequest(addressId))
                .subscribe(new RxSubscriber<AddressBean>(mContext,false){
                    @Override
                    protected void _onNext(AddressBean addressBean) {
                        mView.addressdetail(addressBean);
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }

    /**
     * The arguments fill AddressAddRequest in the same order as addressupdate, minus the id.
     * defaultFlag is a String passed through as it is.
     */
    public void addressadd(String name,String phone,String address,String areaId,String defaultFlag) {
        // null goes in the id slot that addressupdate fills with an existing id.
        mRxManage.add(new NetBiz()
                .addressadd(new AddressAddRequest(null,name,phone,address,areaId,defaultFlag))
                .subscribe(new RxSubscriber<BaseRespose>(mContext,false){
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        mView.addressadd();
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }

    /**
     * Both calls ignore the response body and signal success only.
     */
    public void addressupdate(String id,String name,String phone,String address,String areaId,String defaultFlag) {
        // Success calls the View's addressupdate, not addressadd, so the View can tell an edit
        // from a new address.
        mRxManage.add(new NetBiz()
                .addressupdate(new AddressAddRequest(id,name,phone,address,areaId,defaultFlag))
                .subscribe(new RxSubscriber<BaseRespose>(mContext,false){
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        mView.addressupdate();
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }

    /**
     * Callbacks for the four calls, each run only on success.
     */
    public interface View {
        void getarealist(List<AreaListBean> beans);
        void addressdetail(AddressBean bean);
        void addressadd();
        void addressupdate();

    }
}
