/*
 * Builds the points-shop order sheet from a MallOrderDetails passed in at construction. onCreate
 * sets the layout, docks the window at the bottom at full width with the slide animation, fills
 * the header lines, lists the goods, and then shows or hides the address block. Views are filled
 * once in onCreate and never refreshed, so a changed order needs a new dialog.
 */
package com.fendato.sanshiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.OrderGoodsAdapter;
import com.fendato.sanshiapp.bean.AddressBean;
import com.fendato.sanshiapp.bean.MallOrderDetails;

import java.util.ArrayList;

/**
 * Bottom sheet with a points-shop order's details: state, time, goods, points and delivery
 * address.
 */
public class MallOrderDialog extends Dialog {

    /**
     * Used only in onCreate, where every getter is called on it without a null check.
     */
    private final MallOrderDetails details;

    public MallOrderDialog(Context context, MallOrderDetails details) {
        super(context, R.style.dialog_style);
        this.details = details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //底部弹出对话框
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mall_order);
        Window window = this.getWindow();
        // The window's attribute object is edited in place to set full width, content height,
        // bottom gravity and the slide animation.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        // A tap outside the sheet closes it, and so does the close icon.
        setCanceledOnTouchOutside(true);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        ((TextView) findViewById(R.id.tv_status)).setText(statusText(details.getOrder_status()));
        ((TextView) findViewById(R.id.tv_order_time)).setText("下单时间：" + details.getOrder_addtime_cn());
        ((TextView) findViewById(R.id.tv_num)).setText("共" + details.getOrder_goods_num() + "件商品");
        ((TextView) findViewById(R.id.tv_total_coin)).setText("合计：" + details.getOrder_points() + "积分");

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list, so when the order has no goods list the recycler
        // simply stays empty.
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(R.layout.item_order_good, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        if (details.getOrder_goods_list() != null) {
            adapter.setNewData(details.getOrder_goods_list());
        }

        AddressBean address = details.getAddress();
        // With no address the whole address block is hidden rather than left with blank lines.
        if (address == null) {
            findViewById(R.id.lin_address).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tv_name)).setText(address.getA_user_name() + "  " + address.getA_user_phone());
            ((TextView) findViewById(R.id.tv_address)).setText(address.getA_areaid_path_sn() + " " + address.getA_user_address());
        }
    }

    /**
     * Same states as the order list: "2" 待发货, "3" 待收货, "4" 已完成.
     */
    private static String statusText(String status) {
        // Calling equals on the constant handles null. Example: "3" gives 待收货, while null or any
        // other code gives an empty string.
        if ("2".equals(status)) {
            return "待发货";
        } else if ("3".equals(status)) {
            return "待收货";
        } else if ("4".equals(status)) {
            return "已完成";
        }
        return "";
    }
}
