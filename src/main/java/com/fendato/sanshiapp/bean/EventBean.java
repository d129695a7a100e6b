/*
 * Immutable: the tab index is fixed at construction and only read back through getTab.
 */
package com.fendato.sanshiapp.bean;

/**
 * EventBus event asking MainActivity to show a bottom tab.
 */
public class EventBean {

    private int tab;

    public EventBean(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
