/*
 * Carries one token, fixed at construction and exposed through no accessor.
 */
package com.fendato.sanshiapp.request;

/**
 * One-key login token (login or bind phone).
 */
public class FlashRequest {

    private String token;

    public FlashRequest(String token) {
        this.token = token;
    }
}
