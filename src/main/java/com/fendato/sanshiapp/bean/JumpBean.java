/*
 * Holds j_id and parm in public fields, and its only constructor requires both.
 */
package com.fendato.sanshiapp.bean;

public class JumpBean {
    public int j_id;
    public String parm;

    public JumpBean(int j_id, String parm) {
        this.j_id = j_id;
        this.parm = parm;
    }

}
