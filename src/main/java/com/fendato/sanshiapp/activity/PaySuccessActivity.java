/*
 * Shows a horizontally scrolling, paged list of courses and lets the user give the selected course
 * away and share it. The order id arrives through the launching intent. initView requests page 0
 * and sets up load-more, and each non-empty page from the presenter is appended and advances page.
 * Pressing send asks the presenter for a give order for the selected course, and its callback
 * opens a dialog whose share action passes the returned address to WXShare. WXShare is registered
 * in initPresenter and unregistered in onDestroy.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.CouseListSendAdapter;
import com.fendato.sanshiapp.bean.CouseListBean;
import com.fendato.sanshiapp.bean.GiveOrderBean;
import com.fendato.sanshiapp.presenter.PaySuccessPresenter;
import com.fendato.sanshiapp.widget.CustomLoadMoreView;
import com.fendato.sanshiapp.widget.SendCouseDialog;
import com.fendato.sanshiapp.wxapi.WXShare;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;

public class PaySuccessActivity extends BaseActivity<PaySuccessPresenter> implements PaySuccessPresenter.View {
    @BindView(R.id.statu_header)
    View statuHeader;
    @BindView(R.id.iv_back_header)
    ImageView ivBackHeader;
    @BindView(R.id.tv_back_header)
    TextView tvBackHeader;
    @BindView(R.id.btn_back_header)
    LinearLayout btnBackHeader;
    @BindView(R.id.img_title_header)
    ImageView imgTitleHeader;
    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.tv_right_header)
    TextView tvRightHeader;
    @BindView(R.id.iv_right_header)
    ImageView ivRightHeader;
    @BindView(R.id.iv_right_header1)
    ImageView ivRightHeader1;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_give_up)
    TextView tvGiveUp;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Order id read from the launch intent and sent with every give-order request; null if the
     * activity was started without it.
     */
    private String so_id;
    /**
     * start never puts this extra, so launches through start read the default 0.
     */
    private int so_order_type;
    private CouseListSendAdapter couseListSendAdapter;

    /**
     * Index of the next page to request; only a non-empty response advances it.
     */
    private int page = 0;
    /**
     * Filled from the selected row each time the share action in the give-order dialog runs.
     */
    private String title, desc, pic, cid;

    WXShare wxShare;
    /**
     * Puts only so_id into the intent.
     */
    public static void start(Context context,String id) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("so_id", id);
        context.startActivity(intent);

    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        so_id = getIntent().getStringExtra("so_id");
        so_order_type = getIntent().getIntExtra("so_order_type", 0);

        // The WXShare registered here is unregistered in onDestroy, so it lives exactly as long as
        // the activity.
        wxShare = new WXShare(this);
        wxShare.register();
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("开通会员");
        // page is 0 here, so this fetches the first page; the load-more listener below asks for
        // later pages through the same presenter call.
        mPresenter.getcourselist(page, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        couseListSendAdapter = new CouseListSendAdapter(R.layout.item_course_horizontal_send, new ArrayList<>());
        recyclerView.setAdapter(couseListSendAdapter);
        // With auto load-more enabled even for a list that does not fill the screen, the module
        // calls onLoadMore as the user nears the end; loadMoreEnd in getcourselist stops it.
        couseListSendAdapter.getLoadMoreModule().setAutoLoadMore(true);
        couseListSendAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        couseListSendAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        couseListSendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reuses the page counter, which getcourselist advanced after the previous
                // non-empty page.
                mPresenter.getcourselist(page,null);
            }
        });
        couseListSendAdapter.setSelectListener(new CouseListSendAdapter.SelectListener() {
            @Override
            public void click(String id, String title, String pic) {
            }
        });

    }

    @OnClick({R.id.btn_back_header,  R.id.tv_give_up, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and give-up fall through to the same branch, and both just close the screen.
            case R.id.btn_back_header:
            case R.id.tv_give_up:

                finish();
                break;

            case R.id.tv_send:

                // Sends the c_id of the row at the adapter's current selection index; with no
                // course listed yet there is nothing to send.
                if (couseListSendAdapter.getData().isEmpty()) {
                    break;
                }
                // For example, with rows 0 to 4 listed and the adapter's selection at 2, the c_id
                // of row 2 is sent together with so_id.
                mPresenter.getgivetokenorder(so_id,couseListSendAdapter.getData().get(couseListSendAdapter.getSelect()).getC_id());

                break;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void getgivetokenorder(GiveOrderBean giveOrderBean) {
        // A new dialog is built for each result, and sharing happens only when the user taps its
        // share action, not when the order arrives.
        SendCouseDialog sendCouseDialog = new SendCouseDialog(this);
        sendCouseDialog.setOnShareListener(new SendCouseDialog.onShareListener() {
            @Override
            public void click() {

                // The selection is read when share is tapped, so it reflects whatever row is
                // selected then; title, desc and pic go to the share call along with the address
                // from the give-order result.
                cid = couseListSendAdapter.getData().get(couseListSendAdapter.getSelect()).getC_id();
                title = couseListSendAdapter.getData().get(couseListSendAdapter.getSelect()).getC_title();
                desc = couseListSendAdapter.getData().get(couseListSendAdapter.getSelect()).getC_short_desc();
                pic = couseListSendAdapter.getData().get(couseListSendAdapter.getSelect()).getC_cover_pic();
                wxShare.share(giveOrderBean.getGive_course_address(),title,desc,pic,0);
            }
        });
        sendCouseDialog.show();
    }

    @Override
    public void getcourselist(CouseListBean couseListBean) {
        // An empty page tells the load-more module there is no more data, so onLoadMore stops
        // firing and page keeps its value. For example, if pages 0 and 1 return 10 items each,
        // page becomes 2; if page 2 returns none, loadMoreEnd runs and page stays 2.
        if (couseListBean.getList().size() == 0) {
            couseListSendAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            couseListSendAdapter.addData(couseListBean.getList());
            // loadMoreComplete lets the module fire onLoadMore again the next time the end of the
            // list is reached.
            couseListSendAdapter.getLoadMoreModule().loadMoreComplete();
            page++;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initPresenter.
        wxShare.unregister();
    }
}
