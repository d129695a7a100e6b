/*
 * Takes comments_id and status as given; the class neither checks status nor exposes either field
 * after construction.
 */
package com.fendato.sanshiapp.request;

/**
 * Likes (status 1) or unlikes (status 2) a comment on a clock-in post.
 */
public class ActCommentLikeRequest {

    private String comments_id;
    private int status;

    public ActCommentLikeRequest(String comments_id, int status) {
        this.comments_id = comments_id;
        this.status = status;
    }
}
