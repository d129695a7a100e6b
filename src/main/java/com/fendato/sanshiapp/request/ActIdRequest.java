/*
 * A single private field with no accessors, fixed at construction.
 */
package com.fendato.sanshiapp.request;

/**
 * Names one activity (detail or join).
 */
public class ActIdRequest {

    private String act_id;

    public ActIdRequest(String act_id) {
        this.act_id = act_id;
    }
}
