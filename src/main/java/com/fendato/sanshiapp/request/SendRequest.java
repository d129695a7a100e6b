/*
 * Pairs the order's so_id with the course's c_id, both stored as given.
 */
package com.fendato.sanshiapp.request;

/**
 * Asks for the gift link of a course bought with a VIP order.
 */
public class SendRequest {

    private String so_id;
    private String c_id;

    public SendRequest(String so_id, String c_id) {
        this.so_id = so_id;
        this.c_id = c_id;
    }
}
