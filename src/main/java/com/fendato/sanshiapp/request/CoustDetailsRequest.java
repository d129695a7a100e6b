/*
 * One c_id string, stored unchanged, with no accessor.
 */
package com.fendato.sanshiapp.request;

/**
 * Names one course (detail, share, gift check).
 */
public class CoustDetailsRequest {

    private String c_id;

    public CoustDetailsRequest(String c_id) {
        this.c_id = c_id;
    }
}
