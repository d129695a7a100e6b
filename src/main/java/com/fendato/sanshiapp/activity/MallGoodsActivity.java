/*
 * Confirms a points order before it is placed. The goods string from the intent, in the
 * "id:num:a_id" form built on the detail screen, is sent to the presenter. The presenter's
 * confirmorderindex callback fills the default address, the total and the item list. Tapping the
 * address opens MyAddressActivity for a result, and the returned extras replace the shown address
 * and a_id. The charge button places the order with that a_id and the same goods string; its
 * callback closes this screen and opens the order list.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.OrderGoodsAdapter;
import com.fendato.sanshiapp.bean.ConfirmOrderBean;
import com.fendato.sanshiapp.presenter.ConfirmOrderPresenter;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;

public class MallGoodsActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderPresenter.View {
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
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.statu_header)
    View statuHeader;
    @BindView(R.id.re_right_header)
    RelativeLayout reRightHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_details)
    TextView tvAddressDetails;
    @BindView(R.id.lin_address)
    RelativeLayout linAddress;
    @BindView(R.id.re_goods)
    RecyclerView reGoods;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    /**
     * The same string from the "goodStr" extra is used both to load the summary and to place the
     * order.
     */
    private String goodStr;
    private ConfirmOrderBean confirmOrderBean;

    /**
     * Set either from the default address in the summary or from the address picker's result; it
     * stays null until one of these arrives, and it is the value sent when placing the order.
     */
    private String a_id;
    private String a_user_name;
    private String a_user_phone;
    private String a_areaid_path_sn;
    private String a_user_address;
    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_goods;
    }

    public static void start(Context context, String goodStr) {
        Intent intent = new Intent(context, MallGoodsActivity.class);
        intent.putExtra("goodStr", goodStr);
        context.startActivity(intent);
    }

    OrderGoodsAdapter orderGoodsAdapter;

    @Override
    public void initView() {
        tvTitleHeader.setText("确认订单");
        goodStr = getIntent().getStringExtra("goodStr");
        // The adapter starts with an empty list; confirmorderindex swaps in the real items through
        // setNewData.
        orderGoodsAdapter = new OrderGoodsAdapter(R.layout.item_order_good, new ArrayList<>());
        reGoods.setLayoutManager(new LinearLayoutManager(this));
        reGoods.setAdapter(orderGoodsAdapter);
        mPresenter.confirmorderindex(goodStr);
    }

    @OnClick({R.id.btn_back_header, R.id.tv_charge, R.id.lin_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_address:
                // Request code 1001 must match the check in onActivityResult, or the picked
                // address is ignored.
                startActivityForResult(new Intent(this, MyAddressActivity.class), 1001);
                break;
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_charge:
                mPresenter.confirmorderplace(a_id,goodStr);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request is used; a cancelled picker leaves the current
        // address and a_id as they were.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            a_id = data.getStringExtra("a_id");
            a_user_name= data.getStringExtra("a_user_name");
            a_user_phone = data.getStringExtra("a_user_phone");
            a_areaid_path_sn = data.getStringExtra("a_areaid_path_sn");
            a_user_address = data.getStringExtra("a_user_address");
            tvName.setText(a_user_name);
            tvAddress.setText(a_areaid_path_sn);
            tvAddressDetails.setText(a_user_address);
            // Masks the middle of the phone number by keeping characters 0–2 and 7–10, for example
            // "13812345678" becomes "138****5678"; the number needs at least 11 characters or
            // substring throws.
            tvPhone.setText(a_user_phone.substring(0, 3) +
                    "****" +
                    a_user_phone.substring(7, 11));
        }
    }

    @Override
    public void confirmorderindex(ConfirmOrderBean confirmOrderBean) {
        this.confirmOrderBean = confirmOrderBean;
        // The address block is filled only when the summary has an address with a non-null a_id;
        // otherwise the fields stay blank and a_id keeps its previous value.
        if (confirmOrderBean.getAddress() != null && confirmOrderBean.getAddress().getA_id() !=null) {
            a_id = confirmOrderBean.getAddress().getA_id();
            tvName.setText(confirmOrderBean.getAddress().getA_user_name());
            tvAddress.setText(confirmOrderBean.getAddress().getA_areaid_path_sn());
            tvAddressDetails.setText(confirmOrderBean.getAddress().getA_user_address());
            tvPhone.setText(confirmOrderBean.getAddress().getA_user_phone().substring(0, 3) +
                    "****" +
                    confirmOrderBean.getAddress().getA_user_phone().substring(7, 11));
        }
        // The total shows the points value of the goods, prefixed with "合计：".
        tvTotal.setText("合计：" + confirmOrderBean.getGoods().getPoints());
        orderGoodsAdapter.setNewData(confirmOrderBean.getGoods().getGoodsListArr());
    }

    @Override
    public void confirmorderplace() {
        // This screen closes and the order list opens, so going back from the order list skips the
        // confirmation screen.
        finish();
        MallOrderActivity.start(this);
    }
}
