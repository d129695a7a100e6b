/*
 * status is passed through unchecked, so values other than 1 and 2 reach the server as given.
 */
package com.fendato.sanshiapp.request;

/**
 * Likes (status 1) or unlikes (status 2) a clock-in post.
 */
public class ActClockLikeRequest {

    private String clocked_id;
    private int status;

    public ActClockLikeRequest(String clocked_id, int status) {
        this.clocked_id = clocked_id;
        this.status = status;
    }
}
