/*
 * Pairs an address id with goods_str, the goods list already packed into one string by the caller.
 */
package com.fendato.sanshiapp.request;

/**
 * Places a goods order to an address; goods as in ConfirmorderRequest.
 */
public class OrderRequest {

    private String a_id;
    private String goods_str;

    public OrderRequest(String a_id, String goods_str) {
        this.a_id = a_id;
        this.goods_str = goods_str;
    }
}
