/*
 * Holds unread counts. One count is a nullable Integer, while the activity and article counts are
 * stored as text.
 */
package com.fendato.sanshiapp.bean;

public class UnreadCountBean {

    /**
     * A boxed Integer, so getCount can return null. Unboxing that result into an int, for example
     * in arithmetic, throws NullPointerException.
     */
    private Integer count;
    /**
     * These two counts are Strings, so summing them with count needs parsing first.
     */
    private String activity_count;
    private String article_count;

    public String getArticle_count() {
        return article_count;
    }

    public void setArticle_count(String article_count) {
        this.article_count = article_count;
    }

    public String getActivity_count() {
        return activity_count;
    }

    public void setActivity_count(String activity_count) {
        this.activity_count = activity_count;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
