/*
 * Immutable carrier: the search text is set once and read back unchanged, with empty or null text
 * included.
 */
package com.fendato.sanshiapp.bean;

/**
 * RxManager "Keyword" event: the order search text.
 */
public class KeyWordBean {

    private String keyWord;

    public KeyWordBean(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
