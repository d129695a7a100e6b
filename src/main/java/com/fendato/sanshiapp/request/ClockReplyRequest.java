/*
 * Pairs comments_id with a page number; the page is not bounded here.
 */
package com.fendato.sanshiapp.request;

/**
 * One page of replies to a clock-in comment.
 */
public class ClockReplyRequest {

    private String comments_id;
    private int page;

    public ClockReplyRequest(String comments_id, int page) {
        this.comments_id = comments_id;
        this.page = page;
    }
}
