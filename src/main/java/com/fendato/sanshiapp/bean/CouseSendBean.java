/*
 * surplus is an int, so 0 reads as no gifts left; give_course_address is a plain string with no
 * checks.
 */
package com.fendato.sanshiapp.bean;

/**
 * Course gift state: gifts left, and the gift link once one is made.
 */
public class CouseSendBean {

    private int surplus;
    private String give_course_address;

    public int getSurplus() {
        return surplus;
    }

    public String getGive_course_address() {
        return give_course_address;
    }
}
