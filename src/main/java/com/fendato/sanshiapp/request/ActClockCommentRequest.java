/*
 * The constructor fixes clocked_id and page; nothing checks that page is positive or which number
 * comes first.
 */
package com.fendato.sanshiapp.request;

/**
 * One page of comments on a clock-in post.
 */
public class ActClockCommentRequest {

    private String clocked_id;
    private int page;

    public ActClockCommentRequest(String clocked_id, int page) {
        this.clocked_id = clocked_id;
        this.page = page;
    }
}
