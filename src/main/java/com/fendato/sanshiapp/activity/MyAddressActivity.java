/*
 * Lists the user's saved addresses from AddressListPresenter and lets the user pick, add or delete
 * one. The presenter answers through addresslist(list), which replaces the adapter data, and
 * addressdel(), which asks for the list again. onResume() reloads too, so the list is fetched on
 * first show and on every return to this screen. Picking a row only does something when the screen
 * was started for a result.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.AddressListAdapter;
import com.fendato.sanshiapp.bean.AddressBean;
import com.fendato.sanshiapp.presenter.AddressListPresenter;
import com.fendato.sanshiapp.widget.CustomCenterDialog;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved shipping addresses: add, edit and delete. Started for a result (MallGoodsActivity), a
 * tapped row is returned with the extras that screen reads.
 */
public class MyAddressActivity extends BaseActivity<AddressListPresenter> implements AddressListPresenter.View {

    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.tv_right_header)
    TextView tvRightHeader;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    AddressListAdapter addressListAdapter;

    /**
     * Uses plain startActivity, so getCallingActivity() is null and row taps do nothing when the
     * screen is opened this way; a picker has to start it for a result instead.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyAddressActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("我的地址");
        tvRightHeader.setText("新增");
        tvRightHeader.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; real data only arrives after onResume() asks the presenter.
        addressListAdapter = new AddressListAdapter(R.layout.item_address_list, new ArrayList<>());
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无地址");
        // Shown whenever the adapter data is empty, including when the presenter returns no
        // addresses.
        addressListAdapter.setEmptyView(emptyView);
        // Deletion needs the confirm dialog's positive button; the call then ends in addressdel(),
        // which refetches the list rather than removing the row locally.
        addressListAdapter.setOndel(id -> {
            CustomCenterDialog dialog = new CustomCenterDialog(this, "你确定要删除该地址？");
            dialog.setPositive(() -> mPresenter.addressdel(id));
            dialog.show();
        });
        addressListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only a caller waiting for a result gets the address back.
            if (getCallingActivity() == null) {
                return;
            }
            AddressBean bean = addressListAdapter.getData().get(position);
            Intent data = new Intent();
            // The caller reads these keys, so a renamed key here must be renamed there as well.
            data.putExtra("a_id", bean.getA_id());
            data.putExtra("a_user_name", bean.getA_user_name());
            data.putExtra("a_user_phone", bean.getA_user_phone());
            data.putExtra("a_areaid_path_sn", bean.getA_areaid_path_sn());
            data.putExtra("a_user_address", bean.getA_user_address());
            setResult(RESULT_OK, data);
            finish();
        });
        recyclerView.setAdapter(addressListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also picks up what AddressDetailsActivity saved.
        mPresenter.addresslist();
    }

    @OnClick({R.id.btn_back_header, R.id.tv_right_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_right_header:
                // Opens AddressDetailsActivity with null in place of an address; the new entry
                // appears through onResume() once this screen is back in front.
                AddressDetailsActivity.start(this, null);
                break;
        }
    }

    @Override
    public void addresslist(List<AddressBean> list) {
        // Replaces, rather than appends to, the whole list; an empty list brings up the empty
        // view.
        addressListAdapter.setNewData(list);
    }

    @Override
    public void addressdel() {
        mPresenter.addresslist();
    }
}
