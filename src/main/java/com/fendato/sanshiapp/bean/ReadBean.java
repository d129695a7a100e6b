/*
 * Wraps a single public boolean. It is set by the constructor and can also be written directly,
 * since there is no accessor.
 */
package com.fendato.sanshiapp.bean;

public class ReadBean {

    public boolean isread;

    public ReadBean(boolean isread) {
        this.isread = isread;
    }
}
