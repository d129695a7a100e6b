/*
 * payment is a string field, so the code goes out as JSON text, not as a number.
 */
package com.fendato.sanshiapp.request;

/**
 * Orders a course; payment "1" WeChat, "2" Alipay.
 */
public class CouseOrderRequest {

    private String c_id;
    private String payment;

    public CouseOrderRequest(String c_id, String payment) {
        this.c_id = c_id;
        this.payment = payment;
    }
}
