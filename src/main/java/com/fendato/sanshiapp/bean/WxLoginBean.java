/*
 * Holds one flash token string, which is set by the constructor or the setter and read back by the
 * getter.
 */
package com.fendato.sanshiapp.bean;

public class WxLoginBean {
    public WxLoginBean(String flashtoken) {
        this.flashtoken = flashtoken;
    }

    private String flashtoken;

    public String getFlashtoken() {
        return flashtoken;
    }

    public void setFlashtoken(String flashtoken) {
        this.flashtoken = flashtoken;
    }


}
