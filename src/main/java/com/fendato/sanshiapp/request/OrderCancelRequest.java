/*
 * Wraps a single so_id, the same key RepayOrderRequest and SendRequest carry.
 */
package com.fendato.sanshiapp.request;

/**
 * Names one VIP/course order (cancel or delete).
 */
public class OrderCancelRequest {

    private String so_id;

    public OrderCancelRequest(String so_id) {
        this.so_id = so_id;
    }
}
