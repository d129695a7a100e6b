/*
 * Holds one change_token string, which stays null until the setter runs.
 */
package com.fendato.sanshiapp.bean;

public class ChangePhoneBean {
    private String change_token;

    public String getChange_token() {
        return change_token;
    }

    public void setChange_token(String change_token) {
        this.change_token = change_token;
    }
}
