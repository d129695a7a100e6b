/*
 * Immutable tile: uri and type are fixed at construction; type tells tile kinds apart, and a null
 * uri marks the add tile.
 */
package com.fendato.sanshiapp.bean;

/**
 * A picture tile of a clock-in form; uri is null for the add tile.
 */
public class UpdatePicBean {

    private String uri;
    private int type;

    public UpdatePicBean(String uri, int type) {
        this.uri = uri;
        this.type = type;
    }

    public String getUri() {
        return uri;
    }

    public int getType() {
        return type;
    }
}
