/*
 * Wraps one keyword string, fixed at construction with no accessors.
 */
package com.fendato.sanshiapp.request;

/**
 * Search text.
 */
public class SearchRequest {

    private String keyword;

    public SearchRequest(String keyword) {
        this.keyword = keyword;
    }
}
