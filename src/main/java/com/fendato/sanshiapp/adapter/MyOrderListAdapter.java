/*
 * Binds each order in a paged list to a row showing order time, amounts, product name, an icon
 * chosen by order type, and up to three action buttons. The buttons' labels, visibility and click
 * effects depend on the payment status string. The page registers four callbacks through the
 * setters. Cancel, delete, pay and details clicks are passed back to it as the row's current
 * adapter position. The gift action opens PaySuccessActivity directly, and unpaid orders also
 * start a countdown to their cancel time.
 */
package com.fendato.sanshiapp.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.PaySuccessActivity;
import com.fendato.sanshiapp.bean.VideoOrderListBean;
import com.fendato.sanshiapp.widget.TimeRunTextView;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.OnNoDoubleClickListener;

import java.util.List;

/**
 * @Package com.fendato.sanshiapp.adapter
 * @Description: 我的订单列表适配器
 */
public class MyOrderListAdapter extends BaseQuickAdapter<VideoOrderListBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public MyOrderListAdapter(int layoutResId, List<VideoOrderListBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * There is one callback per action, and each setter call replaces it. The callbacks are read
     * only when a button is clicked and have no null check, so each must be set before its button
     * can be tapped.
     */
    private OnDetailsListener onDetailsListener;
    private OndeleteListener ondeleteListener;
    private OnPayListener onPayListener;
    private OnCancelListener onCancelListener;

    // 查看详情
    public void setOnDetailsListener(OnDetailsListener onDetailsListener) {
        this.onDetailsListener = onDetailsListener;
    }

    // 删除订单
    public void setOndeleteListener(OndeleteListener ondeleteListener) {
        this.ondeleteListener = ondeleteListener;
    }

    // 去支付
    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    // 取消订单
    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoOrderListBean.ListBean courseListBean) {
        // 设置下单时间
        baseViewHolder.setText(R.id.tv_order_time, "下单时间" + courseListBean.getSo_addtime_cn());
        // 设置订单列表数量(暂定1件商品。。。)
        int booknum = 1;
        baseViewHolder.setText(R.id.tv_num, "共" + booknum + "件商品");
        // 设置合计金额
        baseViewHolder.setText(R.id.tv_total_coin, "合计：" + courseListBean.getSo_pay_amount() + "元");
        ImageView ivCourse = baseViewHolder.getView(R.id.iv_course);
        baseViewHolder.setText(R.id.tv_name, courseListBean.getProduct_name());

        TextView tvOne = baseViewHolder.getView(R.id.tv1);
        TextView tvTwo = baseViewHolder.getView(R.id.tv_2);
        TextView tvThree = baseViewHolder.getView(R.id.tv_3);


        //默认第一项展示是订单状态的词
        baseViewHolder.setText(R.id.tv_status, courseListBean.getSo_is_paid_cn());
        // The status colour is reset to gray on every bind so that a recycled row that last showed
        // an unpaid order does not keep the red colour set further down.
        baseViewHolder.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.text_gray));
        //订单金额
        baseViewHolder.setText(R.id.tv_price, "￥" + courseListBean.getSo_amount());
        TimeRunTextView tvCountTime = baseViewHolder.getView(R.id.tv_count_time);
        /**
         * so_order_type : 订单类型；1/vip；3/书籍
         */
        switch (courseListBean.getSo_order_type()) {
            case "1":
                if (courseListBean.getProduct_name().contains("月")) {
                    ivCourse.setImageResource(R.mipmap.iv_vip_month);
                } else {
                    ivCourse.setImageResource(R.mipmap.iv_vip_year);
                }

                break;
            case "3":
                //书籍
                ivCourse.setImageResource(R.mipmap.iv_book);
                break;
            default:
                ImageLoaderUtils.displaycorner(getContext(), ivCourse, courseListBean.getPic());
                break;
        }

        /**
         * so_is_paid : 订单状态；1/未支付；2/支付成功
         */
        //最左边按钮点击事件
        tvOne.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (courseListBean.getSo_is_paid()) {
                    case "1":
                        //取消订单
                        onCancelListener.click(baseViewHolder.getAdapterPosition());
                        break;
                    case "3":
                    case "4":
                        //删除订单
                        ondeleteListener.click(baseViewHolder.getAdapterPosition());
                        break;
                }

            }
        });

        //中间按钮点击事件
        tvTwo.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onDetailsListener.click(baseViewHolder.getAdapterPosition());
            }
        });

        //最右边按钮点击事件
        tvThree.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Status "1" passes the position to the pay callback. Status "2" opens the
                // paid-order screen with the order id whatever the button's gift label says. Other
                // statuses do nothing.
                switch (courseListBean.getSo_is_paid()) {
                    case "1":
                        //前往支付
                        onPayListener.click(baseViewHolder.getAdapterPosition());
                        break;
                    case "2":
                        // 去赠送
                        PaySuccessActivity.start(getContext(), courseListBean.getSo_id());
                        break;
                }
            }
        });

        // Visibility and labels are set in each branch because rows are recycled. Status values
        // outside "1" to "4" match no branch, so no button is changed for them.
        switch (courseListBean.getSo_is_paid()) {
            case "1":
                tvOne.setVisibility(View.VISIBLE);
                tvTwo.setVisibility(View.VISIBLE);
                tvThree.setVisibility(View.VISIBLE);
                tvOne.setText("取消订单");
                tvTwo.setText("查看详情");
                tvThree.setText("去支付");

                //显示取消倒计时
                String nowtime1 = System.currentTimeMillis() + "";
                // Dropping the last three digits of the millisecond clock gives whole seconds, for
                // example 1234567 ms becomes "1234". The cancel time is read in the same unit, so
                // left is the seconds remaining and is negative once that time has passed. Both
                // values must be numeric text, or parseLong throws NumberFormatException.
                String s = nowtime1.substring(0, nowtime1.length() - 3);
                long left = Long.parseLong(courseListBean.getCancel_time()) - Long.parseLong(s);
                Log.d("xxxxx", System.currentTimeMillis() + "");
                Log.e("left", left + "");
                tvCountTime.startTime(left, "2");
                tvCountTime.setTextColor(getContext().getResources().getColor(R.color.colorRed));

                // The status text becomes the words shown after the countdown, in red, replacing
                // the gray default set above.
                baseViewHolder.setText(R.id.tv_status, "后订单取消");
                baseViewHolder.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.colorRed));
                break;
            case "2":
                tvCountTime.setVisibility(View.GONE);
                tvOne.setVisibility(View.GONE);
                tvTwo.setVisibility(View.VISIBLE);
                //只有vip订单显示最右边按钮
                if (courseListBean.getSo_order_type().equals("1")) {
                    tvThree.setVisibility(View.VISIBLE);
                } else {
                    tvThree.setVisibility(View.GONE);
                }

                tvOne.setText("删除订单");
                tvTwo.setText("查看详情");
                if (!courseListBean.isIs_been_given()) {
                    tvThree.setText("赠送视频");
                } else {
                    tvThree.setText("已赠送");
                }
                break;
            // Statuses "3" and "4" show only delete and details, and their left click goes to the
            // delete callback.
            case "3":
            case "4":
                tvCountTime.setVisibility(View.GONE);
                tvOne.setVisibility(View.VISIBLE);
                tvTwo.setVisibility(View.VISIBLE);
                tvThree.setVisibility(View.GONE);

                //删除订单
                tvOne.setText("删除订单");
                //查看详情
                tvTwo.setText("查看详情");
                break;
        }
    }


    // 取消订单
    public interface OnCancelListener {
        void click(int position);
    }

    // 查看详情
    public interface OnDetailsListener {
        void click(int position);
    }

    // 去支付
    public interface OnPayListener {
        void click(int position);
    }

    // 删除订单
    public interface OndeleteListener {
        void click(int position);
    }

}
