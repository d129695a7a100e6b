/*
 * The string is sent as is; building the entries is left entirely to the caller.
 */
package com.fendato.sanshiapp.request;

/**
 * Goods to confirm, as "goods_id:num:class_id" entries joined by commas.
 */
public class ConfirmorderRequest {

    private String goods_str;

    public ConfirmorderRequest(String goods_str) {
        this.goods_str = goods_str;
    }
}
