/*
 * Pairs a goods id with a status code, both set once and stored unchanged.
 */
package com.fendato.sanshiapp.request;

/**
 * Collects (status 1) or uncollects (status 2) goods.
 */
public class MallGoodCollectRequest {

    private String goods_id;
    private int status;

    public MallGoodCollectRequest(String goods_id, int status) {
        this.goods_id = goods_id;
        this.status = status;
    }
}
