/*
 * Holds a single invite_address string, returned exactly as stored and null until set.
 */
package com.fendato.sanshiapp.bean;

public class InviteBean {


    private String invite_address;

    public String getInvite_address() {
        return invite_address;
    }

    public void setInvite_address(String invite_address) {
        this.invite_address = invite_address;
    }
}
