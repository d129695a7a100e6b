/*
 * Holds one page of activity list entries along with paging data. Each entry is a flat record with
 * getters and setters and no logic. Every id, count and flag is a String, while the update time
 * and image fields are typed Object, so readers must parse or cast them before use.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

public class ActListBean {

    /**
     * Null until set, never replaced by an empty list here.
     */
    private List<ListBean> list;
    /**
     * Uses the same paging type as the comment list, taken from CouseDetailsBean.
     */
    private CouseDetailsBean.RecommendCourseListBean.PagesBean pages;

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
     * Unlike the comment classes, these types are not Serializable, so they cannot be passed
     * through Java serialization as they are.
     */
    public static class ListBean {
        /**
         * A String here, while ActivitydetailBean keeps act_id as an int, so moving an id between
         * the two needs a parse or a toString.
         */
        private String act_id;
        private String act_title;
        private String act_short_desc;
        private String act_cover_img;
        private String act_top_cover_img;
        private String act_desc;
        /**
         * Status and deletion flags are Strings, so compare them with equals, for example
         * "1".equals(getAct_status()).
         */
        private String act_status;
        private String act_del;
        /**
         * Both counts are Strings. Display them as they are, or parse them before adding. For
         * example, Integer.parseInt("12") + 1 gives 13.
         */
        private String act_joincount;
        private String act_likescount;
        private String act_addtime;
        /**
         * Typed Object, unlike act_addtime, so it can hold a value of any type or null. Callers
         * test with instanceof before casting.
         */
        private Object act_updatetime;
        private String act_addtime_cn;
        private String act_updatetime_cn;
        /**
         * Also Object, while ActivitydetailBean types the same field as a String, so code shared
         * between the two cannot assume one type.
         */
        private Object act_imgs;

        public String getAct_id() {
            return act_id;
        }

        public void setAct_id(String act_id) {
            this.act_id = act_id;
        }

        public String getAct_title() {
            return act_title;
        }

        public void setAct_title(String act_title) {
            this.act_title = act_title;
        }

        public String getAct_short_desc() {
            return act_short_desc;
        }

        public void setAct_short_desc(String act_short_desc) {
            this.act_short_desc = act_short_desc;
        }

        public String getAct_cover_img() {
            return act_cover_img;
        }

        public void setAct_cover_img(String act_cover_img) {
            this.act_cover_img = act_cover_img;
        }

        public String getAct_top_cover_img() {
            return act_top_cover_img;
        }

        public void setAct_top_cover_img(String act_top_cover_img) {
            this.act_top_cover_img = act_top_cover_img;
        }

        public String getAct_desc() {
            return act_desc;
        }

        public void setAct_desc(String act_desc) {
            this.act_desc = act_desc;
        }

        public String getAct_status() {
            return act_status;
        }

        public void setAct_status(String act_status) {
            this.act_status = act_status;
        }

        public String getAct_del() {
            return act_del;
        }

        public void setAct_del(String act_del) {
            this.act_del = act_del;
        }

        public String getAct_joincount() {
            return act_joincount;
        }

        public void setAct_joincount(String act_joincount) {
            this.act_joincount = act_joincount;
        }

        public String getAct_likescount() {
            return act_likescount;
        }

        public void setAct_likescount(String act_likescount) {
            this.act_likescount = act_likescount;
        }

        public String getAct_addtime() {
            return act_addtime;
        }

        public void setAct_addtime(String act_addtime) {
            this.act_addtime = act_addtime;
        }

        /**
         * Returns the raw Object with no conversion.
         */
        public Object getAct_updatetime() {
            return act_updatetime;
        }

        public void setAct_updatetime(Object act_updatetime) {
            this.act_updatetime = act_updatetime;
        }

        public String getAct_addtime_cn() {
            return act_addtime_cn;
        }

        public void setAct_addtime_cn(String act_addtime_cn) {
            this.act_addtime_cn = act_addtime_cn;
        }

        public String getAct_updatetime_cn() {
            return act_updatetime_cn;
        }

        public void setAct_updatetime_cn(String act_updatetime_cn) {
            this.act_updatetime_cn = act_updatetime_cn;
        }

        /**
         * The same raw Object passes through: no cast, copy or check is done.
         */
        public Object getAct_imgs() {
            return act_imgs;
        }

        public void setAct_imgs(Object act_imgs) {
            this.act_imgs = act_imgs;
        }
    }
}
