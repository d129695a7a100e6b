/*
 * c_id and status are set once, and status is not limited to 1 or 2 here.
 */
package com.fendato.sanshiapp.request;

/**
 * Collects (status 1) or uncollects (status 2) a course.
 */
public class CourseCollectRequest {

    private String c_id;
    private int status;

    public CourseCollectRequest(String c_id, int status) {
        this.c_id = c_id;
        this.status = status;
    }
}
