/*
 * Lists saved addresses with region, street detail, and name with phone. A tap on delete hands the
 * address id to the Ondel callback, and a tap on edit opens AddressDetailsActivity for that id.
 */
package com.fendato.sanshiapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.AddressDetailsActivity;
import com.fendato.sanshiapp.bean.AddressBean;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set through setOndel before any delete icon is tapped, since the click calls it directly.
     */
    private Ondel ondel;

    public void setOndel(Ondel ondel) {
        this.ondel = ondel;
    }

    public AddressListAdapter(int layoutResId, List<AddressBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressBean addressBean) {
        // Underscores are stripped from the region path, so "A_B_C" shows as "ABC".
        baseViewHolder.setText(R.id.tv_city, addressBean.getA_areaid_path_sn().replace("_", ""));
        baseViewHolder.setText(R.id.tv_address_details, addressBean.getA_user_address());
        // Name and phone share one line, kept apart by a fixed run of spaces.
        baseViewHolder.setText(R.id.tv_name, addressBean.getA_user_name() + "         " + addressBean.getA_user_phone());
        baseViewHolder.getView(R.id.iv_delete).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ondel.del(addressBean.getA_id());
            }
        });
        baseViewHolder.getView(R.id.iv_edit).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AddressDetailsActivity.start(getContext(), addressBean.getA_id());
            }
        });
    }

    /**
     * The owner carries out the deletion for the given address id; this adapter does not remove
     * the row itself.
     */
    public interface Ondel {
        void del(String id);
    }
}
