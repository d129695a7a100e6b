/*
 * Pairs a pic_key with a pic_url as two independent strings; neither is derived from the other,
 * and both start null.
 */
package com.fendato.sanshiapp.bean;

public class ImageBean {



    private String pic_key;
    private String pic_url;

    public String getPic_key() {
        return pic_key;
    }

    public void setPic_key(String pic_key) {
        this.pic_key = pic_key;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }
}
