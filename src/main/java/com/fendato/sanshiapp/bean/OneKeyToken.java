/*
 * Single-field holder: getToken returns the token string exactly as parsed.
 */
package com.fendato.sanshiapp.bean;

/**
 * Result JSON of the one-key login: the token the server turns into a phone.
 */
public class OneKeyToken {

    private String token;

    public String getToken() {
        return token;
    }
}
