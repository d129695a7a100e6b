/*
 * Holds one page of order results: a list of ListBean entries and a paging object of
 * CouseDetailsBean.RecommendCourseListBean's nested type, the same type used by NotifyListBean.
 * The outer class only stores and returns both references. Each ListBean is a flat order record
 * whose amounts, flags and times are kept as strings, except is_been_given, which is a primitive
 * boolean. No values are derived or checked here, so readers must parse amounts and compare flag
 * text themselves.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

public class VideoOrderListBean {

    private List<ListBean> list;
    private CouseDetailsBean.RecommendCourseListBean.PagesBean pages;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public CouseDetailsBean.RecommendCourseListBean.PagesBean getPages() {
        return pages;
    }

    public void setPages(CouseDetailsBean.RecommendCourseListBean.PagesBean pages) {
        this.pages = pages;
    }

    /**
     * One order. Fields stay null until set, except is_been_given, which is false until set.
     */
    public static class ListBean {

        private String so_id;
        /**
         * so_order_type and so_order_type_cn are separate fields, as are so_is_paid and
         * so_is_paid_cn, and payment and payment_cn. Each pair is set independently, and no code
         * here keeps them consistent.
         */
        private String so_order_type;
        private String so_sn;
        /**
         * The paid state is text rather than a boolean, so checking it means comparing strings.
         */
        private String so_is_paid;
        /**
         * so_amount and so_pay_amount are both strings. Comparing them, or computing a difference
         * such as a discount, requires parsing both. Nothing here checks that the paid amount is
         * at most the order amount.
         */
        private String so_amount;
        private String so_pay_amount;
        private String payment;
        private String payment_cn;
        /**
         * so_addtime is stored separately from so_addtime_cn, and no paid-time field exists
         * besides so_paytime_cn.
         */
        private String so_addtime;
        private String product_name;
        private String pic;//订单或商品图片
        /**
         * A primitive boolean, so an unset value reads as false. Its getter follows the boolean
         * naming pattern and is called isIs_been_given.
         */
        private boolean is_been_given;
        private String so_addtime_cn;
        private String so_paytime_cn;
        /**
         * cancel_time is a plain String. No method computes it from so_addtime or any other field.
         */
        private String cancel_time;
        private String so_is_paid_cn;
        private String so_order_type_cn;

        public String getSo_id() {
            return so_id;
        }

        public void setSo_id(String so_id) {
            this.so_id = so_id;
        }

        public String getSo_sn() {
            return so_sn;
        }

        public void setSo_sn(String so_sn) {
            this.so_sn = so_sn;
        }

        public String getSo_order_type() {
            return so_order_type;
        }

        public void setSo_order_type(String so_order_type) {
            this.so_order_type = so_order_type;
        }

        public String getSo_is_paid() {
            return so_is_paid;
        }

        public void setSo_is_paid(String so_is_paid) {
            this.so_is_paid = so_is_paid;
        }

        public String getSo_amount() {
            return so_amount;
        }

        public void setSo_amount(String so_amount) {
            this.so_amount = so_amount;
        }

        public String getSo_pay_amount() {
            return so_pay_amount;
        }

        public void setSo_pay_amount(String so_pay_amount) {
            this.so_pay_amount = so_pay_amount;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getPayment_cn() {
            return payment_cn;
        }

        public void setPayment_cn(String payment_cn) {
            this.payment_cn = payment_cn;
        }

        public String getSo_addtime() {
            return so_addtime;
        }

        public void setSo_addtime(String so_addtime) {
            this.so_addtime = so_addtime;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public boolean isIs_been_given() {
            return is_been_given;
        }

        public void setIs_been_given(boolean is_been_given) {
            this.is_been_given = is_been_given;
        }

        public String getSo_addtime_cn() {
            return so_addtime_cn;
        }

        public void setSo_addtime_cn(String so_addtime_cn) {
            this.so_addtime_cn = so_addtime_cn;
        }

        public String getSo_paytime_cn() {
            return so_paytime_cn;
        }

        public void setSo_paytime_cn(String so_paytime_cn) {
            this.so_paytime_cn = so_paytime_cn;
        }

        public String getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time;
        }

        public String getSo_is_paid_cn() {
            return so_is_paid_cn;
        }

        public void setSo_is_paid_cn(String so_is_paid_cn) {
            this.so_is_paid_cn = so_is_paid_cn;
        }

        public String getSo_order_type_cn() {
            return so_order_type_cn;
        }

        public void setSo_order_type_cn(String so_order_type_cn) {
            this.so_order_type_cn = so_order_type_cn;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
