/*
 * A null sort stays null, and the default Gson in Api then leaves the field out.
 */
package com.fendato.sanshiapp.request;

/**
 * One page of activities; sort "1" hot, "2" newest, null any.
 */
public class ActListPageRequest {

    private String sort;
    private int page;

    public ActListPageRequest(String sort, int page) {
        this.sort = sort;
        this.page = page;
    }
}
