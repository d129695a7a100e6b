/*
 * Holds one page of collected-course results: a paging object and a list of ListBean entries. The
 * outer class only stores references, returning the same list and paging object it was given, and
 * either is null until set. Each ListBean pairs collection details (id, user, time) with a
 * snapshot of course details (title, cover, description, price and several counts). All of these
 * are strings, so the bean performs no parsing and no checks.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

public class MyCollectCouseListBean {

    /**
     * Shares CouseListBean's nested paging type with LearnHistroyListBean, so both responses
     * change together if that type changes.
     */
    private CouseListBean.PagesBean pages;
    private List<ListBean> list;

    public CouseListBean.PagesBean getPages() {
        return pages;
    }

    public void setPages(CouseListBean.PagesBean pages) {
        this.pages = pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One collected course. The collect_* fields describe the collection record, while the c_*
     * fields describe the course itself. The two groups are set independently, and nothing links
     * c_id to any other bean.
     */
    public static class ListBean {

        private String collect_id;
        private String uid;
        private String collect_time;
        private String c_id;
        private String c_title;
        private String c_cover_pic;
        private String c_short_desc;
        /**
         * c_price is a String here, whereas RecommendBean's nested course entry stores its c_price
         * as a double. Code that moves prices between the two must convert them explicitly.
         */
        private String c_price;
        /**
         * The sell, play, collect and comment counts are text. Incrementing or comparing one
         * requires parsing, and a null or non-numeric value fails at that point.
         */
        private String c_sell_count;
        private String c_play_count_false;
        private String c_collect_count;
        private String c_comment_count;
        /**
         * collect_time_cn and collect_time are stored separately. Neither is derived from the
         * other here.
         */
        private String collect_time_cn;

        public String getCollect_id() {
            return collect_id;
        }

        public void setCollect_id(String collect_id) {
            this.collect_id = collect_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCollect_time() {
            return collect_time;
        }

        public void setCollect_time(String collect_time) {
            this.collect_time = collect_time;
        }

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public String getC_title() {
            return c_title;
        }

        public void setC_title(String c_title) {
            this.c_title = c_title;
        }

        public String getC_cover_pic() {
            return c_cover_pic;
        }

        public void setC_cover_pic(String c_cover_pic) {
            this.c_cover_pic = c_cover_pic;
        }

        public String getC_short_desc() {
            return c_short_desc;
        }

        public void setC_short_desc(String c_short_desc) {
            this.c_short_desc = c_short_desc;
        }

        public String getC_price() {
            return c_price;
        }

        public void setC_price(String c_price) {
            this.c_price = c_price;
        }

        public String getC_sell_count() {
            return c_sell_count;
        }

        public void setC_sell_count(String c_sell_count) {
            this.c_sell_count = c_sell_count;
        }

        public String getC_play_count_false() {
            return c_play_count_false;
        }

        public void setC_play_count_false(String c_play_count_false) {
            this.c_play_count_false = c_play_count_false;
        }

        public String getC_collect_count() {
            return c_collect_count;
        }

        public void setC_collect_count(String c_collect_count) {
            this.c_collect_count = c_collect_count;
        }

        public String getC_comment_count() {
            return c_comment_count;
        }

        public void setC_comment_count(String c_comment_count) {
            this.c_comment_count = c_comment_count;
        }

        public String getCollect_time_cn() {
            return collect_time_cn;
        }

        public void setCollect_time_cn(String collect_time_cn) {
            this.collect_time_cn = collect_time_cn;
        }
    }
}
