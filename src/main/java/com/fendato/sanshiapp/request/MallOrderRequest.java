/*
 * Pairs a page number with the order type, which is held as a string code, not an int.
 */
package com.fendato.sanshiapp.request;

/**
 * One page of goods orders; type "0" all, "1" unfinished, "2" finished.
 */
public class MallOrderRequest {

    private int page;
    private String type;

    public MallOrderRequest(int page, String type) {
        this.page = page;
        this.type = type;
    }
}
