/*
 * cm_id and status are stored unchecked, so status values other than 1 or 2 pass through.
 */
package com.fendato.sanshiapp.request;

/**
 * Likes (status 1) or unlikes (status 2) a course comment.
 */
public class CommentLikeRequest {

    private String cm_id;
    private int status;

    public CommentLikeRequest(String cm_id, int status) {
        this.cm_id = cm_id;
        this.status = status;
    }
}
