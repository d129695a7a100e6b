/*
 * Holds the comment id, the reply text exactly as the caller encoded it, and the optional target
 * user id; nothing is encoded here.
 */
package com.fendato.sanshiapp.request;

/**
 * Replies to a clock-in comment (text Base64), to_uid the user answered or null.
 */
public class ReplyRequest {

    private String comments_id;
    private String reply_content;
    private String to_uid;

    public ReplyRequest(String comments_id, String reply_content, String to_uid) {
        this.comments_id = comments_id;
        this.reply_content = reply_content;
        this.to_uid = to_uid;
    }
}
