/*
 * Holds one page of point records: a CouseDetailsBean.RecommendCourseListBean.PagesBean and a list
 * of nested ListBean rows. The accessors only store and return references, so pages and list stay
 * null until set.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

public class CoinRecordListBean {

    /**
     * This is the same page type as in ClockRepalyListBean and a different one from
     * CouseListBean.PagesBean.
     */
    private CouseDetailsBean.RecommendCourseListBean.PagesBean pages;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public CouseDetailsBean.RecommendCourseListBean.PagesBean getPages() {
        return pages;
    }

    public void setPages(CouseDetailsBean.RecommendCourseListBean.PagesBean pages) {
        this.pages = pages;
    }

    /**
     * One record row, whose six fields are all strings that start null.
     */
    public static class ListBean {

        private String p_id;
        private String uid;
        /**
         * p_points is kept as a String, so any arithmetic needs parsing by the caller, and
         * non-numeric text would fail there rather than here.
         */
        private String p_points;
        private String p_type_cn;
        /**
         * p_addtime and p_addtime_cn are stored separately and never derived from each other in
         * this class.
         */
        private String p_addtime;
        private String p_addtime_cn;

        public String getP_id() {
            return p_id;
        }

        public void setP_id(String p_id) {
            this.p_id = p_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getP_points() {
            return p_points;
        }

        public void setP_points(String p_points) {
            this.p_points = p_points;
        }

        public String getP_type_cn() {
            return p_type_cn;
        }

        public void setP_type_cn(String p_type_cn) {
            this.p_type_cn = p_type_cn;
        }

        public String getP_addtime() {
            return p_addtime;
        }

        public void setP_addtime(String p_addtime) {
            this.p_addtime = p_addtime;
        }

        public String getP_addtime_cn() {
            return p_addtime_cn;
        }

        public void setP_addtime_cn(String p_addtime_cn) {
            this.p_addtime_cn = p_addtime_cn;
        }
    }
}
