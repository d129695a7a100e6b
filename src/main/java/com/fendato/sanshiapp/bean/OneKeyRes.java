/*
 * Small result holder with an int code, a description and a message, exposed through plain getters
 * and setters with no logic.
 */
package com.fendato.sanshiapp.bean;

public class OneKeyRes {

    /**
     * An int, so it reads as 0 when never set. It cannot distinguish "absent" from a real code of
     * 0.
     */
    private int innerCode;
    private String innerDesc;
    private String message;

    public int getInnerCode() {
        return innerCode;
    }

    public void setInnerCode(int innerCode) {
        this.innerCode = innerCode;
    }

    public String getInnerDesc() {
        return innerDesc;
    }

    public void setInnerDesc(String innerDesc) {
        this.innerDesc = innerDesc;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
