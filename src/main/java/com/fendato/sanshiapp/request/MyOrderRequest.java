/*
 * Holds paging values, the status tab as an int code and the keyword, all fixed at construction
 * and never changed.
 */
package com.fendato.sanshiapp.request;

/**
 * One page of VIP/course orders of a status tab, optionally matching a keyword.
 */
public class MyOrderRequest {

    private int page;
    private int page_size;
    private int overstatus;
    private String keyword;

    public MyOrderRequest(int page, int page_size, int overstatus, String keyword) {
        this.page = page;
        this.page_size = page_size;
        this.overstatus = overstatus;
        this.keyword = keyword;
    }
}
