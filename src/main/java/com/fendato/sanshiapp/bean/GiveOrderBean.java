/*
 * Wraps one give_course_address string, which is null until set; the accessors neither check nor
 * change it.
 */
package com.fendato.sanshiapp.bean;

public class GiveOrderBean {


    private String give_course_address;

    public String getGive_course_address() {
        return give_course_address;
    }

    public void setGive_course_address(String give_course_address) {
        this.give_course_address = give_course_address;
    }
}
