/*
 * Bundles a goods id, a quantity and a class id; cart_num is stored exactly as the caller passes
 * it.
 */
package com.fendato.sanshiapp.request;

/**
 * Adds goods of one class to the cart.
 */
public class MallAddShopRequest {

    private String goods_id;
    private int cart_num;
    private String class_id;

    public MallAddShopRequest(String goods_id, int cart_num, String class_id) {
        this.goods_id = goods_id;
        this.cart_num = cart_num;
        this.class_id = class_id;
    }
}
