/*
 * Wraps one a_id; the constructor does no checking or conversion.
 */
package com.fendato.sanshiapp.request;

/**
 * Names one address (detail or delete).
 */
public class AddressAidRequest {

    private String a_id;

    public AddressAidRequest(String a_id) {
        this.a_id = a_id;
    }
}
