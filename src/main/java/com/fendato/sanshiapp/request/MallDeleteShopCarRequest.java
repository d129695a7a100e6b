/*
 * Holds a single cart id, set once in the constructor.
 */
package com.fendato.sanshiapp.request;

/**
 * Removes one cart entry.
 */
public class MallDeleteShopCarRequest {

    private String cart_id;

    public MallDeleteShopCarRequest(String cart_id) {
        this.cart_id = cart_id;
    }
}
