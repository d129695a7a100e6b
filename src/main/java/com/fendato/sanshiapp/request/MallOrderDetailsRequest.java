/*
 * Wraps one order id; the same shape serves both order actions.
 */
package com.fendato.sanshiapp.request;

/**
 * Names one goods order (detail or confirm receipt).
 */
public class MallOrderDetailsRequest {

    private String order_id;

    public MallOrderDetailsRequest(String order_id) {
        this.order_id = order_id;
    }
}
