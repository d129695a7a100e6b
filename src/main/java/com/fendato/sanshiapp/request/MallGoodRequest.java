/*
 * Wraps one goods id, fixed at construction with no accessors.
 */
package com.fendato.sanshiapp.request;

/**
 * Names one goods item.
 */
public class MallGoodRequest {

    private String goods_id;

    public MallGoodRequest(String goods_id) {
        this.goods_id = goods_id;
    }
}
