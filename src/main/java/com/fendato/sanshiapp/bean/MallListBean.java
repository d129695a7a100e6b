/*
 * One page of shop goods; each ListBean gives id, name, the goods_index field and a class_points
 * string.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

/**
 * One page of shop goods.
 */
public class MallListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One goods item with the points of its first class.
     */
    public static class ListBean {

        private String goods_id;
        private String goods_name;
        private String goods_index;
        /**
         * Held as text, e.g. "300", so convert it before comparing or summing.
         */
        private String class_points;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_index() {
            return goods_index;
        }

        public String getClass_points() {
            return class_points;
        }
    }
}
