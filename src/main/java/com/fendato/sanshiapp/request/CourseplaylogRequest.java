/*
 * pl_lengthtime is an int, so fractional seconds must be rounded or cut by the caller.
 */
package com.fendato.sanshiapp.request;

/**
 * Play log of a video: seconds played.
 */
public class CourseplaylogRequest {

    private String v_id;
    private int pl_lengthtime;

    public CourseplaylogRequest(String v_id, int pl_lengthtime) {
        this.v_id = v_id;
        this.pl_lengthtime = pl_lengthtime;
    }
}
