/*
 * Holds a page number and page size; PageRequest carries the same two fields.
 */
package com.fendato.sanshiapp.request;

/**
 * One page of the user's lists (courses, collections, clock-ins).
 */
public class MyCouseListRequest {

    private int page;
    private int page_size;

    public MyCouseListRequest(int page, int page_size) {
        this.page = page;
        this.page_size = page_size;
    }
}
