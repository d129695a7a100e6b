/*
 * Holds art_id as given; the private field has no accessor.
 */
package com.fendato.sanshiapp.request;

/**
 * Names one article.
 */
public class ArticleDetailsRequest {

    private String art_id;

    public ArticleDetailsRequest(String art_id) {
        this.art_id = art_id;
    }
}
