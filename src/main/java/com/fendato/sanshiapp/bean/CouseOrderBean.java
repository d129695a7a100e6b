/*
 * Holds one order's fields, its payment choice and a nested pay_data typed as
 * VipOrderBean.PayDataBean, so this order shares that class's payment payload type. The accessors
 * only store and return values; nothing here computes an amount or checks a state.
 */
package com.fendato.sanshiapp.bean;

public class CouseOrderBean {


    private String so_sn;
    /**
     * uid is an int here, while the other beans in this package hold uid as a String, so values
     * moved between them need conversion.
     */
    private int uid;
    /**
     * so_order_type and so_is_paid are plain ints with no named constants here, and an unset
     * instance reads 0 for both.
     */
    private int so_order_type;
    private String product_id;
    private String product_name;
    private int so_is_paid;
    /**
     * so_amount and so_pay_amount are Strings while coupon_amount is an int, and the class never
     * relates them; a caller working out a total must parse the strings first.
     */
    private String so_amount;
    private String so_pay_amount;
    private int coupon_amount;
    /**
     * coupon_id reads 0 when it was never set.
     */
    private int coupon_id;
    private String payment;
    private String payment_cn;
    private String so_description;
    /**
     * so_addtime is an int with no unit stated here, and it starts at 0.
     */
    private int so_addtime;
    /**
     * pay_data starts null, and the getter returns the same object that was set, so changes made
     * to it show through.
     */
    private VipOrderBean.PayDataBean pay_data;

    public String getSo_sn() {
        return so_sn;
    }

    public void setSo_sn(String so_sn) {
        this.so_sn = so_sn;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getSo_order_type() {
        return so_order_type;
    }

    public void setSo_order_type(int so_order_type) {
        this.so_order_type = so_order_type;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getSo_is_paid() {
        return so_is_paid;
    }

    public void setSo_is_paid(int so_is_paid) {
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

    public int getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(int coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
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

    public String getSo_description() {
        return so_description;
    }

    public void setSo_description(String so_description) {
        this.so_description = so_description;
    }

    public int getSo_addtime() {
        return so_addtime;
    }

    public void setSo_addtime(int so_addtime) {
        this.so_addtime = so_addtime;
    }

    public VipOrderBean.PayDataBean getPay_data() {
        return pay_data;
    }

    public void setPay_data(VipOrderBean.PayDataBean pay_data) {
        this.pay_data = pay_data;
    }
}
