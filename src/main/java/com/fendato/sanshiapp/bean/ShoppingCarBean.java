/*
 * Read-only cart entry, except for the select flag.
 */
package com.fendato.sanshiapp.bean;

/**
 * One cart entry. select is local UI state, not sent by the server.
 */
public class ShoppingCarBean {

    private String cart_id;
    private int cart_num;
    private String goods_id;
    private String goods_name;
    private String goods_index;
    private String class_id;
    private String class_name;
    /**
     * Unlike the shop beans, count and points are ints here and can be used in arithmetic
     * directly; the product of two ints stays an int and may overflow on very large values.
     */
    private int class_points;
    /**
     * Starts false for every entry, since only setSelect changes it.
     */
    private boolean select;

    public String getCart_id() {
        return cart_id;
    }

    public int getCart_num() {
        return cart_num;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_index() {
        return goods_index;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public int getClass_points() {
        return class_points;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
