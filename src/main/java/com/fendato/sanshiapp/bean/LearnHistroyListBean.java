/*
 * Holds one page of learning-history results: a paging object and a list of LearnList entries. The
 * outer bean only stores and returns these two references, so either can be null until its setter
 * runs, and the two are set independently of each other. LearnList is a flat record with no logic.
 * None of its string values is parsed or checked here, so any caller that works with the time, day
 * or length values must convert them itself and handle null or malformed text.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

public class LearnHistroyListBean {

    /**
     * Uses CouseListBean's nested paging type rather than a type of its own, so any change to that
     * class changes the paging shape of this response too.
     */
    private CouseListBean.PagesBean pages;
    /**
     * getList hands back the stored reference itself rather than a copy, so changes made through
     * the returned list alter this bean's contents.
     */
    private List<LearnList> list;

    public CouseListBean.PagesBean getPages() {
        return pages;
    }

    public void setPages(CouseListBean.PagesBean pages) {
        this.pages = pages;
    }

    public List<LearnList> getList() {
        return list;
    }

    public void setList(List<LearnList> list) {
        this.list = list;
    }

    /**
     * One history entry. Every field is a String, including the ones named for times, days and
     * lengths, so sorting, comparing or adding them needs parsing first. Any field that was never
     * set reads as null.
     */
    public static class LearnList {

        private String pl_id;
        private String uid;
        private String pl_addtime;
        private String pl_addday;
        private String pl_lengthtime;
        private String c_id;
        private String c_title;
        private String c_cover_pic;
        /**
         * pl_addtime and pl_addtime_cn are held separately, as are time_sign and time_sign_cn. No
         * code here derives one from the other or keeps each pair in step.
         */
        private String pl_addtime_cn;
        private String time_sign_cn;
        private String time_sign;
        /**
         * surplus_lengthtime, pl_lengthtime and v_duration are independent strings. No method
         * relates or computes one from another.
         */
        private String surplus_lengthtime;
        private String v_duration;

        public String getPl_id() {
            return pl_id;
        }

        public void setPl_id(String pl_id) {
            this.pl_id = pl_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPl_addtime() {
            return pl_addtime;
        }

        public void setPl_addtime(String pl_addtime) {
            this.pl_addtime = pl_addtime;
        }

        public String getPl_addday() {
            return pl_addday;
        }

        public void setPl_addday(String pl_addday) {
            this.pl_addday = pl_addday;
        }

        public String getPl_lengthtime() {
            return pl_lengthtime;
        }

        public void setPl_lengthtime(String pl_lengthtime) {
            this.pl_lengthtime = pl_lengthtime;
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

        public String getPl_addtime_cn() {
            return pl_addtime_cn;
        }

        public void setPl_addtime_cn(String pl_addtime_cn) {
            this.pl_addtime_cn = pl_addtime_cn;
        }

        public String getTime_sign_cn() {
            return time_sign_cn;
        }

        public void setTime_sign_cn(String time_sign_cn) {
            this.time_sign_cn = time_sign_cn;
        }

        public String getTime_sign() {
            return time_sign;
        }

        public void setTime_sign(String time_sign) {
            this.time_sign = time_sign;
        }

        public String getSurplus_lengthtime() {
            return surplus_lengthtime;
        }

        public void setSurplus_lengthtime(String surplus_lengthtime) {
            this.surplus_lengthtime = surplus_lengthtime;
        }

        public String getV_duration() {
            return v_duration;
        }

        public void setV_duration(String v_duration) {
            this.v_duration = v_duration;
        }
    }
}
