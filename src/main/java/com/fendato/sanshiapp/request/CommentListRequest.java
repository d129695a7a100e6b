/*
 * Pairs c_id with a page number; neither is checked here.
 */
package com.fendato.sanshiapp.request;

/**
 * One page of a course's comments.
 */
public class CommentListRequest {

    private String c_id;
    private int page;

    public CommentListRequest(String c_id, int page) {
        this.c_id = c_id;
        this.page = page;
    }
}
