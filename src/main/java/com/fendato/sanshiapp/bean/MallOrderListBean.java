/*
 * One page of orders. Each ListBean carries status, time text, points, count and goods lines of
 * ConfirmOrderBean's line type, the same type MallOrderDetails uses.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

/**
 * One page of points-shop orders.
 */
public class MallOrderListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One order; order_status "2" to ship, "3" to receive, "4" done.
     */
    public static class ListBean {

        private String order_id;
        /**
         * Compared as a string: "2", "3" and "4" match the documented states, and any other value,
         * null included, matches none of them.
         */
        private String order_status;
        private String order_addtime_cn;
        private String order_points;
        private String order_goods_num;
        private List<ConfirmOrderBean.GoodsBean.GoodsListArrBean> order_goods_list;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_addtime_cn() {
            return order_addtime_cn;
        }

        public String getOrder_points() {
            return order_points;
        }

        public String getOrder_goods_num() {
            return order_goods_num;
        }

        public List<ConfirmOrderBean.GoodsBean.GoodsListArrBean> getOrder_goods_list() {
            return order_goods_list;
        }
    }
}
