/*
 * Holds only a page number, fixed at construction and never changed.
 */
package com.fendato.sanshiapp.request;

/**
 * A page number only (goods, points, notifications).
 */
public class MallListRequest {

    private int page;

    public MallListRequest(int page) {
        this.page = page;
    }
}
