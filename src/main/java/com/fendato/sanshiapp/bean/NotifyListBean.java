/*
 * Holds one page of notification results: a list of ListBean entries and a paging object taken
 * from CouseDetailsBean's nested RecommendCourseListBean. The outer bean just stores and returns
 * both references, which stay null until set. Each entry is a flat record of string fields with no
 * logic, including its read flag and its jump type and value.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

public class NotifyListBean {

    private List<ListBean> list;
    /**
     * The paging type is CouseDetailsBean.RecommendCourseListBean.PagesBean, which differs from
     * the CouseListBean.PagesBean used by the history and collection list beans. Code that handles
     * paging generically must account for both types.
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
     * One notification. All ten fields are Strings and default to null.
     */
    public static class ListBean {

        private String n_id;
        private String uid;
        private String n_notifyid;
        private String n_title;
        private String n_content;
        /**
         * n_jump_type and n_jump_value are set independently. Nothing here checks that a value
         * exists for a given type, so readers must handle either one being null.
         */
        private String n_jump_type;
        private String n_jump_value;
        /**
         * The read state is text rather than a boolean. Testing it means comparing strings, and
         * updating it locally means calling setN_is_read with the matching text.
         */
        private String n_is_read;
        private String n_addtime;
        private String n_addtime_cn;

        public String getN_id() {
            return n_id;
        }

        public void setN_id(String n_id) {
            this.n_id = n_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getN_notifyid() {
            return n_notifyid;
        }

        public void setN_notifyid(String n_notifyid) {
            this.n_notifyid = n_notifyid;
        }

        public String getN_title() {
            return n_title;
        }

        public void setN_title(String n_title) {
            this.n_title = n_title;
        }

        public String getN_content() {
            return n_content;
        }

        public void setN_content(String n_content) {
            this.n_content = n_content;
        }

        public String getN_jump_type() {
            return n_jump_type;
        }

        public void setN_jump_type(String n_jump_type) {
            this.n_jump_type = n_jump_type;
        }

        public String getN_jump_value() {
            return n_jump_value;
        }

        public void setN_jump_value(String n_jump_value) {
            this.n_jump_value = n_jump_value;
        }

        public String getN_is_read() {
            return n_is_read;
        }

        public void setN_is_read(String n_is_read) {
            this.n_is_read = n_is_read;
        }

        public String getN_addtime() {
            return n_addtime;
        }

        public void setN_addtime(String n_addtime) {
            this.n_addtime = n_addtime;
        }

        public String getN_addtime_cn() {
            return n_addtime_cn;
        }

        public void setN_addtime_cn(String n_addtime_cn) {
            this.n_addtime_cn = n_addtime_cn;
        }
    }
}
