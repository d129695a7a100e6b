/*
 * Goods detail: name, description, image URLs, collect flag and a list of GoodsClassBean. Each
 * class carries its own id, name, points and price, so the amount shown depends on the class the
 * user picks.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

/**
 * Goods detail with its classes (variants).
 */
public class MallGoodsBean {

    private String goods_name;
    private String goods_desc;
    private List<String> goods_images;
    private List<GoodsClassBean> goods_class;
    private boolean is_collect;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public List<String> getGoods_images() {
        return goods_images;
    }

    public List<GoodsClassBean> getGoods_class() {
        return goods_class;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    /**
     * One class of the goods and its price in points.
     */
    public static class GoodsClassBean {

        private String class_id;
        private String class_name;
        /**
         * Points and price are strings side by side; neither is derived from the other here.
         */
        private String class_points;
        private String class_price;

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getClass_points() {
            return class_points;
        }

        public String getClass_price() {
            return class_price;
        }
    }
}
