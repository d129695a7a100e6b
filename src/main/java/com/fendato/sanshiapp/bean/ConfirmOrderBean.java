/*
 * Models the order-confirmation reply in three levels: the outer bean holds an address and a
 * GoodsBean, GoodsBean holds a points total and its lines, and each line is a GoodsListArrBean.
 * Counts and points are strings, so any arithmetic on them needs parsing first. The line type is
 * reused by MallOrderDetails and MallOrderListBean, so a change to it changes all three.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

/**
 * Order confirmation: the default address (null when the user has none) and the goods.
 */
public class ConfirmOrderBean {

    private AddressBean address;
    private GoodsBean goods;

    public AddressBean getAddress() {
        return address;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    /**
     * The goods lines and their points total.
     */
    public static class GoodsBean {

        /**
         * The total is kept as the reply's string and is never recomputed from the lines here.
         */
        private String points;
        private List<GoodsListArrBean> goodsListArr;

        public String getPoints() {
            return points;
        }

        public List<GoodsListArrBean> getGoodsListArr() {
            return goodsListArr;
        }

        /**
         * One goods line of an order: goods, chosen class, count and the points for the line.
         */
        public static class GoodsListArrBean {

            private String goods_id;
            private String goods_name;
            private String goods_index_image;
            private String class_name;
            private String goods_num;
            private String totalPoints;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_index_image() {
                return goods_index_image;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getTotalPoints() {
                return totalPoints;
            }
        }
    }
}
