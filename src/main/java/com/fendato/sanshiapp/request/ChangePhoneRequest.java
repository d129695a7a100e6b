/*
 * Carries only the code string, unchecked; Gson writes it under the name code.
 */
package com.fendato.sanshiapp.request;

/**
 * Step one of a phone change: the code sent to the current phone.
 */
public class ChangePhoneRequest {

    private String code;

    public ChangePhoneRequest(String code) {
        this.code = code;
    }
}
