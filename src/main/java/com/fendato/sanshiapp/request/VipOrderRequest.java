/*
 * Pairs a setmeal id with the payment code; RepayOrderRequest uses the same payment codes.
 */
package com.fendato.sanshiapp.request;

/**
 * Orders a VIP meal; payment "1" WeChat, "2" Alipay.
 */
public class VipOrderRequest {

    private String setmeal_id;
    private String payment;

    public VipOrderRequest(String setmeal_id, String payment) {
        this.setmeal_id = setmeal_id;
        this.payment = payment;
    }
}
