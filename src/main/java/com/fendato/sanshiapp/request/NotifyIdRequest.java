/*
 * Wraps one notification id, set once in the constructor.
 */
package com.fendato.sanshiapp.request;

/**
 * Names one notification.
 */
public class NotifyIdRequest {

    private String n_id;

    public NotifyIdRequest(String n_id) {
        this.n_id = n_id;
    }
}
