/*
 * Holds the post id, content and image string as given, with no getters or setters, so only
 * reflection, such as Gson serialization, reads them.
 */
package com.fendato.sanshiapp.request;

/**
 * Edits one of the user's clock-in posts (text Base64, images comma-joined).
 */
public class ActClockChangeRequest {

    private String clocked_id;
    private String clocked_content;
    private String clocked_imgs;

    public ActClockChangeRequest(String clocked_id, String clocked_content, String clocked_imgs) {
        this.clocked_id = clocked_id;
        this.clocked_content = clocked_content;
        this.clocked_imgs = clocked_imgs;
    }
}
