/*
 * Plain mutable holder of an invite card: every field has both getter and setter, so it can be
 * built locally as well as read.
 */
package com.fendato.sanshiapp.bean;

/**
 * An invite poster or share card; b_type tells the card kind.
 */
public class InviteBannerBean {

    private String b_title;
    private String b_img;
    private String b_desc;
    private String b_jumpurl;
    /**
     * Kind code as an int; the kinds are not named in this class, so callers compare raw numbers.
     */
    private int b_type;

    public String getB_title() {
        return b_title;
    }

    public void setB_title(String b_title) {
        this.b_title = b_title;
    }

    public String getB_img() {
        return b_img;
    }

    public void setB_img(String b_img) {
        this.b_img = b_img;
    }

    public String getB_desc() {
        return b_desc;
    }

    public void setB_desc(String b_desc) {
        this.b_desc = b_desc;
    }

    public String getB_jumpurl() {
        return b_jumpurl;
    }

    public void setB_jumpurl(String b_jumpurl) {
        this.b_jumpurl = b_jumpurl;
    }

    public int getB_type() {
        return b_type;
    }

    public void setB_type(int b_type) {
        this.b_type = b_type;
    }
}
