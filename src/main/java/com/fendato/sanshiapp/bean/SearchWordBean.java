/*
 * Hot words arrive as plain strings, while history entries are objects wrapping key_name, so the
 * two lists need different handling when shown together.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

/**
 * Hot search words and the user's search history.
 */
public class SearchWordBean {

    private List<String> hot_key;
    private List<HistoryKeyBean> history_key;

    public List<String> getHot_key() {
        return hot_key;
    }

    public List<HistoryKeyBean> getHistory_key() {
        return history_key;
    }

    public static class HistoryKeyBean {

        private String key_name;

        public String getKey_name() {
            return key_name;
        }
    }
}
