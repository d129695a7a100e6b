/*
 * day is an int taken as given; zero or negative values are not rejected here.
 */
package com.fendato.sanshiapp.request;

/**
 * Asks for a gift link of a course valid for the given days.
 */
public class CouseSendRequest {

    private String c_id;
    private int day;

    public CouseSendRequest(String c_id, int day) {
        this.c_id = c_id;
        this.day = day;
    }
}
