/*
 * cm_starts is a plain int with no range check, so any star count goes into the request as given.
 */
package com.fendato.sanshiapp.request;

/**
 * Comments on a course with a star rating (text Base64).
 */
public class CommentRequest {

    private String c_id;
    private int cm_starts;
    private String cm_content;

    public CommentRequest(String c_id, int cm_starts, String cm_content) {
        this.c_id = c_id;
        this.cm_starts = cm_starts;
        this.cm_content = cm_content;
    }
}
