/*
 * A null class_id is dropped from the JSON, since the default Gson skips null fields.
 */
package com.fendato.sanshiapp.request;

/**
 * One page of courses, of one class or (class_id null) all.
 */
public class CoustListRequest {

    private int page;
    private String class_id;

    public CoustListRequest(int page, String class_id) {
        this.page = page;
        this.class_id = class_id;
    }
}
