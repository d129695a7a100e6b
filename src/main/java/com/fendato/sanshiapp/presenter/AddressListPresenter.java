/*
 * Presenter for the address list screen: it loads the addresses and deletes one by id, both as
 * NetBiz calls added to mRxManage. The list goes to the View unchanged. A delete only signals
 * success, so any reload of the list is up to the View. Errors in either call are shown as a short
 * toast.
 */
package com.fendato.sanshiapp.presenter;

import com.fendato.sanshiapp.bean.AddressBean;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.request.AddressAidRequest;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressListPresenter.View> {



    /**
     * Takes no arguments, so no paging is sent and the whole list arrives in one response.
     */
    public void addresslist() {
        mRxManage.add(new NetBiz()
                .addresslist()
                .subscribe(new RxSubscriber<List<AddressBean>>(mContext,false){
                    @Override
                    protected void _onNext(List<AddressBean> addressBeans) {
                        mView.addresslist(addressBeans);
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }

    /**
     * Uses AddressAidRequest, the same wrapper addressdetail uses for a single address id.
     */
    public void addressdel(String id) {
        mRxManage.add(new NetBiz()
                .addressdel(new AddressAidRequest(id))
                .subscribe(new RxSubscriber<BaseRespose>(mContext,false){
                    @Override
                    protected void _onNext(BaseRespose bean) {
                        mView.addressdel();
                    }
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                }));
    }


    public interface View {

        void addresslist(List<AddressBean> list);

        void addressdel();
    }
}
