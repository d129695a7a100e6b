/*
 * Holds a picture path, a jump target and an int count, with plain accessors.
 */
package com.fendato.sanshiapp.bean;

public class SceenBean {

    private String b_img;
    /**
     * Typed as Object, so callers must check or cast the value, which may be null.
     */
    private Object b_jumpurl;
    /**
     * A primitive int, so it is 0 when never set.
     */
    private int b_times;

    public String getB_img() {
        return b_img;
    }

    public void setB_img(String b_img) {
        this.b_img = b_img;
    }

    public Object getB_jumpurl() {
        return b_jumpurl;
    }

    public void setB_jumpurl(Object b_jumpurl) {
        this.b_jumpurl = b_jumpurl;
    }

    public int getB_times() {
        return b_times;
    }

    public void setB_times(int b_times) {
        this.b_times = b_times;
    }
}
