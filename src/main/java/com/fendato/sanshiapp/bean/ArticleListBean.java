/*
 * Holds one page of articles, paging data, and the list of article classes. Paging values use
 * boxed Integers, so an unset value is null rather than 0. Article and class entries are flat
 * String records joined by the class_id field they share. There is no logic: every member is a
 * plain getter or setter, and nothing is checked or converted.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

public class ArticleListBean {

    /**
     * Null until set, and never replaced with an empty list, so callers check before looping.
     */
    private List<Article> list;
    /**
     * Its own paging type, unlike the activity beans, which borrow one from CouseDetailsBean.
     */
    private PagesDTO pages;
    /**
     * The class entries come in the same object as the page of articles.
     */
    private List<ArticleClass> article_class_arr;

    public List<Article> getList() {
        return list;
    }

    public void setList(List<Article> list) {
        this.list = list;
    }

    public PagesDTO getPages() {
        return pages;
    }

    public void setPages(PagesDTO pages) {
        this.pages = pages;
    }

    public List<ArticleClass> getArticle_class_arr() {
        return article_class_arr;
    }

    public void setArticle_class_arr(List<ArticleClass> article_class_arr) {
        this.article_class_arr = article_class_arr;
    }

    /**
     * Totals and page position for the list. All three values are boxed Integers.
     */
    public static class PagesDTO {

        /**
         * Integer rather than int, so a missing value stays null. Writing int n = getTotalCount()
         * when it is null throws NullPointerException while unboxing.
         */
        private Integer totalCount;
        private Integer page;
        private Integer pageSize;

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the boxed value as stored. No default page is filled in here.
         */
        public Integer getPage() {
            return page;
        }

        public void setPage(Integer page) {
            this.page = page;
        }

        /**
         * Also null when unset. For example, dividing totalCount 45 by pageSize 10 gives 4 in
         * integer division, so a caller must add 1 for the partial page to get 5 pages.
         */
        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }
    }

    /**
     * One article class: id, display name and image, all Strings.
     */
    public static class ArticleClass {
        /**
         * Same name as Article.class_id, so an article can be matched to its class by comparing
         * the two with equals.
         */
        private String class_id;
        private String class_name;
        private String class_img;

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getClass_img() {
            return class_img;
        }

        public void setClass_img(String class_img) {
            this.class_img = class_img;
        }
    }

    /**
     * One article in the list. It holds more fields than ArticleBean, including raw times, status,
     * deletion and click data.
     */
    public static class Article {
        private String art_id;
        private String class_id;
        private String art_title;
        private String art_short_desc;
        private String art_cover_img;
        private String art_input_date;
        private String art_type;
        private String art_desc;
        /**
         * Typed Object, so callers test the type before casting.
         */
        private Object art_jumpurl;
        private String art_updatetime;
        private String art_addtime;
        /**
         * Status and deletion flags are Strings and must be compared with equals. art_status_cn
         * sits next to them as separate text.
         */
        private String art_status;
        private String art_del;
        private String art_synchro_app;
        /**
         * Click count as a String. Parse it before doing arithmetic, for example
         * Integer.parseInt("7") + 1 gives 8.
         */
        private String art_click_count;
        /**
         * Carries the class name directly, so an article can be shown without looking it up in
         * article_class_arr.
         */
        private String class_name;
        private String art_status_cn;
        private String art_addtime_cn;
        private String art_updatetime_cn;
        /**
         * The input date is kept as both the raw art_input_date string and this _cn text. Neither
         * is derived from the other here.
         */
        private String art_input_date_cn;

        public String getArt_id() {
            return art_id;
        }

        public void setArt_id(String art_id) {
            this.art_id = art_id;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getArt_title() {
            return art_title;
        }

        public void setArt_title(String art_title) {
            this.art_title = art_title;
        }

        public String getArt_short_desc() {
            return art_short_desc;
        }

        public void setArt_short_desc(String art_short_desc) {
            this.art_short_desc = art_short_desc;
        }

        public String getArt_cover_img() {
            return art_cover_img;
        }

        public void setArt_cover_img(String art_cover_img) {
            this.art_cover_img = art_cover_img;
        }

        public String getArt_input_date() {
            return art_input_date;
        }

        public void setArt_input_date(String art_input_date) {
            this.art_input_date = art_input_date;
        }

        public String getArt_type() {
            return art_type;
        }

        public void setArt_type(String art_type) {
            this.art_type = art_type;
        }

        public String getArt_desc() {
            return art_desc;
        }

        public void setArt_desc(String art_desc) {
            this.art_desc = art_desc;
        }

        public Object getArt_jumpurl() {
            return art_jumpurl;
        }

        public void setArt_jumpurl(Object art_jumpurl) {
            this.art_jumpurl = art_jumpurl;
        }

        public String getArt_updatetime() {
            return art_updatetime;
        }

        public void setArt_updatetime(String art_updatetime) {
            this.art_updatetime = art_updatetime;
        }

        public String getArt_addtime() {
            return art_addtime;
        }

        public void setArt_addtime(String art_addtime) {
            this.art_addtime = art_addtime;
        }

        public String getArt_status() {
            return art_status;
        }

        public void setArt_status(String art_status) {
            this.art_status = art_status;
        }

        public String getArt_del() {
            return art_del;
        }

        public void setArt_del(String art_del) {
            this.art_del = art_del;
        }

        public String getArt_synchro_app() {
            return art_synchro_app;
        }

        public void setArt_synchro_app(String art_synchro_app) {
            this.art_synchro_app = art_synchro_app;
        }

        public String getArt_click_count() {
            return art_click_count;
        }

        public void setArt_click_count(String art_click_count) {
            this.art_click_count = art_click_count;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getArt_status_cn() {
            return art_status_cn;
        }

        public void setArt_status_cn(String art_status_cn) {
            this.art_status_cn = art_status_cn;
        }

        public String getArt_addtime_cn() {
            return art_addtime_cn;
        }

        public void setArt_addtime_cn(String art_addtime_cn) {
            this.art_addtime_cn = art_addtime_cn;
        }

        public String getArt_updatetime_cn() {
            return art_updatetime_cn;
        }

        public void setArt_updatetime_cn(String art_updatetime_cn) {
            this.art_updatetime_cn = art_updatetime_cn;
        }

        public String getArt_input_date_cn() {
            return art_input_date_cn;
        }

        public void setArt_input_date_cn(String art_input_date_cn) {
            this.art_input_date_cn = art_input_date_cn;
        }
    }
}
