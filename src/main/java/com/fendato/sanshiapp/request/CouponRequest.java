/*
 * Holds one code string; no trimming or case change happens here.
 */
package com.fendato.sanshiapp.request;

/**
 * Redeems an exchange code.
 */
public class CouponRequest {

    private String code;

    public CouponRequest(String code) {
        this.code = code;
    }
}
