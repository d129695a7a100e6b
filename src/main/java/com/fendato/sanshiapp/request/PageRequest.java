/*
 * Holds a page number and page size, the same two fields as MyCouseListRequest.
 */
package com.fendato.sanshiapp.request;

/**
 * One page of the learning history.
 */
public class PageRequest {

    private int page;
    private int page_size;

    public PageRequest(int page, int page_size) {
        this.page = page;
        this.page_size = page_size;
    }
}
