/*
 * Pairs a reply id with a status code; the constructor stores both exactly as given.
 */
package com.fendato.sanshiapp.request;

/**
 * Likes (status 1) or unlikes (status 2) a reply.
 */
public class LikeReplyRequest {

    private String reply_id;
    private int status;

    public LikeReplyRequest(String reply_id, int status) {
        this.reply_id = reply_id;
        this.status = status;
    }
}
