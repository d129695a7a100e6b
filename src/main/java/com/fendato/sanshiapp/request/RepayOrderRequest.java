/*
 * Pairs an order's so_id with the payment code, which is kept as a string such as "1".
 */
package com.fendato.sanshiapp.request;

/**
 * Pays an unpaid order again; payment "1" WeChat, "2" Alipay.
 */
public class RepayOrderRequest {

    private String so_id;
    private String payment;

    public RepayOrderRequest(String so_id, String payment) {
        this.so_id = so_id;
        this.payment = payment;
    }
}
