/*
 * Pairs a phone number with a verification code, both kept as plain strings.
 */
package com.fendato.sanshiapp.request;

/**
 * SMS-code login.
 */
public class MobileRequest {

    private String mobile;
    private String code;

    public MobileRequest(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }
}
