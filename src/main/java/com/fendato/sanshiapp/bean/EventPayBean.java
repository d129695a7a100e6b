/*
 * Immutable: c_id is set once in the constructor, and null is stored as given.
 */
package com.fendato.sanshiapp.bean;

/**
 * EventBus event: the course c_id was paid for.
 */
public class EventPayBean {

    private String c_id;

    public EventPayBean(String c_id) {
        this.c_id = c_id;
    }

    public String getC_id() {
        return c_id;
    }
}
