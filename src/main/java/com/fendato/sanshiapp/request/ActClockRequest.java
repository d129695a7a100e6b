/*
 * Fields are sent under their exact snake_case names when Gson serializes them. No encoding or
 * joining happens here, so callers must supply them ready.
 */
package com.fendato.sanshiapp.request;

/**
 * Posts a clock-in to an activity (text Base64, images comma-joined).
 */
public class ActClockRequest {

    private String act_id;
    private String clocked_content;
    private String clocked_imgs;

    public ActClockRequest(String act_id, String clocked_content, String clocked_imgs) {
        this.act_id = act_id;
        this.clocked_content = clocked_content;
        this.clocked_imgs = clocked_imgs;
    }
}
