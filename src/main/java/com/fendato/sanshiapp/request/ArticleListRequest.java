/*
 * Constructor order is page, page_size, class_id, all ints, so swapping two of them compiles but
 * sends the wrong values.
 */
package com.fendato.sanshiapp.request;

/**
 * One page of articles of a class (class_id 0 for all).
 */
public class ArticleListRequest {

    private int page;
    private int page_size;
    private int class_id;

    public ArticleListRequest(int page, int page_size, int class_id) {
        this.page = page;
        this.page_size = page_size;
        this.class_id = class_id;
    }
}
