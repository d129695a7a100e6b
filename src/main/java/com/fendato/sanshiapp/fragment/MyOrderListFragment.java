/*
 * Shows one page of the user's orders, with the order type taken from the "type" argument that
 * getInstance stores. initView registers for EventBus, asks for the first page and wires the
 * adapter's detail, cancel, delete and pay buttons to dialogs whose confirmations call the
 * presenter. The page field is the shared state here. It is reset to 0 to reload from the start on
 * refresh, keyword search, cancel and delete, and setmealorderlist advances it after each page
 * that has data, so load-more asks for the next one. Paying first fetches payment data from the
 * presenter, then hands it to the WeChat or Alipay path chosen by the payment code.
 */
package com.fendato.sanshiapp.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.MyOrderListAdapter;
import com.fendato.sanshiapp.application.MyApplication;
import com.fendato.sanshiapp.bean.GiveOrderBean;
import com.fendato.sanshiapp.bean.KeyWordBean;
import com.fendato.sanshiapp.bean.VideoOrderListBean;
import com.fendato.sanshiapp.bean.VipOrderBean;
import com.fendato.sanshiapp.bean.WxEventBean;
import com.fendato.sanshiapp.presenter.MyOrderPresenter;
import com.fendato.sanshiapp.utils.AliPayTool;
import com.fendato.sanshiapp.widget.CustomCenterDialog;
import com.fendato.sanshiapp.widget.OrderDialog;
import com.fendato.sanshiapp.widget.PayDialog;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.vondear.rxtool.interfaces.OnSuccessAndErrorListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class MyOrderListFragment extends BaseFragment<MyOrderPresenter> implements MyOrderPresenter.View {

    /**
     * The same key is written by getInstance and read back in onCreate.
     */
    private static final String KEY = "type";
    /**
     * Stays 0 if the fragment was created without arguments.
     */
    private int mType;//判断哪个页面
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    MyOrderListAdapter myOrderListAdapter;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Index of the next page to request; 0 means the response replaces the list instead of being
     * appended.
     */
    private int page = 0;
    private int pageSize = 0;
    /**
     * Null until a "Keyword" event arrives, and passed unchanged into every list request.
     */
    private String keyWord;
    VipOrderBean vipOrderBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type is read from the arguments bundle because the system restores a recreated
        // fragment's arguments but not its fields.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt(KEY);
        }
    }

    @Override
    public void getgivetokenorder(GiveOrderBean orderBean) {


    }

    /**
     * Callers must create the fragment through this factory so the type survives recreation via
     * the arguments bundle.
     */
    public static MyOrderListFragment getInstance(int type) {
        MyOrderListFragment fragment = new MyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_list;
    }


    @Override
    protected void initView() {
        // Registration is paired with the unregister in onDestroyView, so each new view registers
        // once; EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        page = 0;

        mPresenter.setmealorderlist(page, pageSize, mType, keyWord);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myOrderListAdapter = new MyOrderListAdapter(R.layout.item_my_order, new ArrayList<>());
        // Load-more fires on its own near the list end, but not when the first page does not fill
        // the screen, so a short first page does not trigger an extra request.
        myOrderListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        myOrderListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // The inflated empty view with its 暂无订单 text is what the adapter shows while its list has
        // no items.
        View emtpyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty, null);
        ((TextView) emtpyView.findViewById(R.id.tv_empty)).setText("暂无订单");
        myOrderListAdapter.setEmptyView(emtpyView);
        myOrderListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the current page, which setmealorderlist has already advanced past the last
                // page it loaded.
                mPresenter.setmealorderlist(page, pageSize, mType, keyWord);
            }
        });
        recyclerView.setAdapter(myOrderListAdapter);
        myOrderListAdapter.setOnDetailsListener(new MyOrderListAdapter.OnDetailsListener() {
            @Override
            public void click(int pos) {
                OrderDialog orderDialog = new OrderDialog(getContext(), myOrderListAdapter.getItem(pos));
                orderDialog.show();
            }
        });

        myOrderListAdapter.setOnCancelListener(new MyOrderListAdapter.OnCancelListener() {
            @Override
            public void click(int pos) {
                CustomCenterDialog customCenterDialog = new CustomCenterDialog(getContext(), "你确定要取消该订单？");
                customCenterDialog.setPositive(new CustomCenterDialog.Positive() {
                    @Override
                    public void click() {
                        // The order is looked up by the position captured when the button was
                        // tapped, at the moment the user confirms.
                        mPresenter.setmealordercancel(myOrderListAdapter.getItem(pos).getSo_id());
                    }
                });
                customCenterDialog.show();
            }
        });
        myOrderListAdapter.setOndeleteListener(new MyOrderListAdapter.OndeleteListener() {
            @Override
            public void click(int pos) {

                CustomCenterDialog customCenterDialog = new CustomCenterDialog(getContext(), "你确定要删除该订单？");
                customCenterDialog.setPositive(new CustomCenterDialog.Positive() {
                    @Override
                    public void click() {
                        mPresenter.setmealorderdel(myOrderListAdapter.getItem(pos).getSo_id());
                    }
                });
                customCenterDialog.show();
            }
        });
        myOrderListAdapter.setOnPayListener(new MyOrderListAdapter.OnPayListener() {
            @Override
            public void click(int pos) {
                PayDialog payDialog = new PayDialog(getContext());

                payDialog.setOnPay(new PayDialog.OnPay() {
                    @Override
                    public void click(String payType) {
                        // The payType chosen in the dialog is passed on unchanged with the order's
                        // so_id.
                        mPresenter.ordergetpaydata(myOrderListAdapter.getItem(pos).getSo_id(), payType);
                    }
                });
                payDialog.show();
            }
        });
        // A "Keyword" event starts a new search from the first page, keeping the keyword for later
        // pages and refreshes.
        mRxManager.on("Keyword", new Action1<KeyWordBean>() {
            @Override
            public void call(KeyWordBean keyWordBean) {
                page = 0;
                keyWord = keyWordBean.getKeyWord();
                mPresenter.setmealorderlist(page, pageSize, mType, keyWord);

            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads from page 0 with the current keyword, so the whole list is
                // replaced.
                page = 0;

                mPresenter.setmealorderlist(page, pageSize, mType, keyWord);
            }
        });
    }


    @Override
    public void setmealorderlist(VideoOrderListBean listBean) {
        // Clears the spinner whether the request came from a pull, a search or load-more.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // For example, a first response at page 0 replaces the list and page becomes 1; a
        // load-more at page 1 with items appends and page becomes 2; a later empty response ends
        // loading and page stays where it was.
        if (page == 0) {//第一页
            // The first page replaces the data even when empty, so the empty view appears for a
            // type or keyword with no orders.
            myOrderListAdapter.setNewData(listBean.getList());
            page++;
        } else {
            // An empty later page marks load-more as finished, which stops further automatic
            // requests until the list is reset.
            if (listBean.getList().size() == 0) {
                myOrderListAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                myOrderListAdapter.addData(listBean.getList());
                myOrderListAdapter.getLoadMoreModule().loadMoreComplete();
                page++;
            }
        }
    }

    @Override
    public void setmealordercancel() {
        // Cancel and delete both reload from page 0 so the list shows the server's state after the
        // change.
        page = 0;
        mPresenter.setmealorderlist(page, pageSize, mType, keyWord);

    }

    @Override
    public void setmealorderdel() {
        page = 0;
        mPresenter.setmealorderlist(page, pageSize, mType, keyWord);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and shows the 支付成功 toast for any WxEventBean; the event's content is
     * not checked here, and the list is not reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxEventBean eventBean) {
        ToastUitl.showShort("支付成功");

    }

    @Override
    public void ordergetpaydata(VipOrderBean vipOrderBean) {
        // Keeps the most recent payment response in vipOrderBean.
        this.vipOrderBean = vipOrderBean;
        // Only codes "1" and "2" are handled; any other payment code leaves the response unused.
        switch (vipOrderBean.getPayment()) {
            case "1":
                payHandler(vipOrderBean.getPay_data().getAppid(), vipOrderBean.getPay_data().getPartnerid(), vipOrderBean.getPay_data().getPrepayid(),
                        vipOrderBean.getPay_data().getNoncestr(), vipOrderBean.getPay_data().getTimestamp(), vipOrderBean.getPay_data().getPackageX(),
                        vipOrderBean.getPay_data().getSign());

                break;
            case "2":
                // The Alipay callbacks only log and toast; neither reloads the order list.
                AliPayTool.aliPay(getActivity(), vipOrderBean.getPay_data().getAlipay_body(), new OnSuccessAndErrorListener() {

                    @Override
                    public void onSuccess(String result) {
                        Log.e("ali", result);
                        ToastUitl.showShort("支付成功");
                    }

                    @Override

                    public void onError(String error) {
                        Log.e("ali", error);
                    }

                });
                break;


        }

    }

    /**
     * The parameters are copied one to one into the PayReq fields, so callers must keep this
     * order, with noncestr, timestamp and packagevalue after prepayid; the request is sent through
     * MyApplication.api.
     */
    private void payHandler(String appid, String partnerid, String prepayid, String noncestr, String timestamp, String packagevalue, String sign) {
        // 在后台线程中发起微信支付请求
        Runnable payRunnable = () -> {
            PayReq request = new PayReq();
            request.appId = appid;
            request.partnerId = partnerid;
            request.prepayId = prepayid;
            request.packageValue = packagevalue;
            request.nonceStr = noncestr;
            request.timeStamp = timestamp;
            request.sign = sign;

            MyApplication.api.sendReq(request);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }
}
