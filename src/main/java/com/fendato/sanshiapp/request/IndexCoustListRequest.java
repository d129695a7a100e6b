/*
 * Holds paging values and a module id, all set once by the constructor with no accessors.
 */
package com.fendato.sanshiapp.request;

/**
 * One page of a home module's courses.
 */
public class IndexCoustListRequest {

    private int page;
    private int page_size;
    private String mid;

    public IndexCoustListRequest(int page, int page_size, String mid) {
        this.page = page;
        this.page_size = page_size;
        this.mid = mid;
    }
}
