/*
 * page and page_size are plain ints with no defaults or bounds, so every caller must supply both.
 */
package com.fendato.sanshiapp.request;

/**
 * One page of an activity's clock-ins or joiners.
 */
public class ActIdPageRequest {

    private String act_id;
    private int page;
    private int page_size;

    public ActIdPageRequest(String act_id, int page, int page_size) {
        this.act_id = act_id;
        this.page = page;
        this.page_size = page_size;
    }
}
