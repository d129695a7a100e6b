/*
 * Constructor order is code, mobile, change_token, all strings, so a swapped pair still compiles;
 * nothing here validates the phone number.
 */
package com.fendato.sanshiapp.request;

/**
 * Step two of a phone change: code for the new phone, the new phone, the token of step one.
 */
public class CmobilesteptwoRequest {

    private String code;
    private String mobile;
    private String change_token;

    public CmobilesteptwoRequest(String code, String mobile, String change_token) {
        this.code = code;
        this.mobile = mobile;
        this.change_token = change_token;
    }
}
