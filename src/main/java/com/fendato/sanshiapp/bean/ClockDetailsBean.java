/*
 * Carries one clocked record's id, text content and images as three plain strings, and the
 * accessors neither check nor convert them.
 */
package com.fendato.sanshiapp.bean;

public class ClockDetailsBean {
    private String clocked_id;
    private String clocked_content;
    /**
     * The images arrive as one String rather than a list, so any splitting into separate entries
     * is left to callers.
     */
    private String clocked_imgs;

    public String getClocked_id() {
        return clocked_id;
    }

    public void setClocked_id(String clocked_id) {
        this.clocked_id = clocked_id;
    }

    public String getClocked_content() {
        return clocked_content;
    }

    public void setClocked_content(String clocked_content) {
        this.clocked_content = clocked_content;
    }

    public String getClocked_imgs() {
        return clocked_imgs;
    }

    public void setClocked_imgs(String clocked_imgs) {
        this.clocked_imgs = clocked_imgs;
    }
}
