/*
 * Pairs a phone number with a purpose code held as a string.
 */
package com.fendato.sanshiapp.request;

/**
 * Asks for an SMS code for a phone and purpose.
 */
public class SmsRequest {

    private String mobile;
    private String type;

    public SmsRequest(String mobile, String type) {
        this.mobile = mobile;
        this.type = type;
    }
}
