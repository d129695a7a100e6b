/*
 * Private field, set once, no accessors: only reflection-based serializers like Gson read it.
 */
package com.fendato.sanshiapp.request;

/**
 * Names one clock-in post (detail or delete).
 */
public class ActClockIdRequest {

    private String clocked_id;

    public ActClockIdRequest(String clocked_id) {
        this.clocked_id = clocked_id;
    }
}
