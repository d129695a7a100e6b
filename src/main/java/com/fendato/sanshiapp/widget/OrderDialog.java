/*
 * Shows one order from a VideoOrderListBean.ListBean passed in at construction. onCreate sizes the
 * window to 85% of the screen width, fills the fixed lines, and shows the three payment lines only
 * when the order's paid code is "2". Views are filled once and never refreshed.
 */
package com.fendato.sanshiapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.VideoOrderListBean;

/**
 * Centred details of one VIP/course order: name, number, type, state, amounts, payment and times.
 */
public class OrderDialog extends Dialog {

    /**
     * Used only in onCreate. Every field is concatenated as it is, so a null value shows up as
     * "null" in its line.
     */
    private final VideoOrderListBean.ListBean bean;

    public OrderDialog(Context context, VideoOrderListBean.ListBean bean) {
        super(context, R.style.dialog_style);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: a screen 1080 pixels wide gives a dialog 918 pixels wide; the int cast drops
        // any fraction.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getProduct_name());
        ((TextView) findViewById(R.id.tv_order)).setText("订单编号：" + bean.getSo_sn());
        ((TextView) findViewById(R.id.tv_type)).setText("订单类型：" + bean.getSo_order_type_cn());
        ((TextView) findViewById(R.id.tv_status)).setText("订单状态：" + bean.getSo_is_paid_cn());
        ((TextView) findViewById(R.id.tv_price)).setText("订单金额：￥" + bean.getSo_amount());
        ((TextView) findViewById(R.id.tv_order_time)).setText("下单时间：" + bean.getSo_addtime_cn());
        TextView tvTotalPrice = findViewById(R.id.tv_total_price);
        TextView tvPayWay = findViewById(R.id.tv_pay_way);
        TextView tvTime = findViewById(R.id.tv_time);
        // Amount paid, payment and pay time exist only once the order is paid ("2").
        if ("2".equals(bean.getSo_is_paid())) {
            tvTotalPrice.setText("实付金额：￥" + bean.getSo_pay_amount());
            tvPayWay.setText("支付方式：" + bean.getPayment_cn());
            tvTime.setText("支付时间：" + bean.getSo_paytime_cn());
        } else {
            // These lines are hidden with GONE rather than emptied, so the dialog closes up around
            // them.
            tvTotalPrice.setVisibility(View.GONE);
            tvPayWay.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
        }
        // The cancel text and a tap outside are the only ways to close the dialog.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
