/*
 * Both strings are stored exactly as passed, so any encoding of comments_content must happen
 * before construction.
 */
package com.fendato.sanshiapp.request;

/**
 * Comments on a clock-in post (text Base64).
 */
public class ClockComentRequest {

    private String clocked_id;
    private String comments_content;

    public ClockComentRequest(String clocked_id, String comments_content) {
        this.clocked_id = clocked_id;
        this.comments_content = comments_content;
    }
}
