/*
 * Holds one page of reply entries: a pages object typed from
 * CouseDetailsBean.RecommendCourseListBean and a list of nested ListBean rows. Both fields start
 * null. The accessors store and return the same references without copying, so a caller that edits
 * the returned list edits this bean's list.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

public class ClockRepalyListBean {

    /**
     * This uses CouseDetailsBean's nested PagesBean, not the CouseListBean.PagesBean that
     * ClockedListBean and JoinerListBean use, so the two page types are not interchangeable here.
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
     * One reply row: the int fields default to 0 and every other field to null until it is set.
     */
    public static class ListBean {

        /**
         * is_like is an int here, unlike the boolean is_like in CommentBean, so callers compare
         * numbers rather than test a flag; a row never set reads 0.
         */
        private int is_like;
        private int reply_likescount;
        private String reply_content;
        private String reply_addtime_cn;
        /**
         * to_nickname and to_photo_img are typed Object, so any value stored is returned as is,
         * and callers must check its runtime type before treating it as text.
         */
        private Object to_nickname;
        private String reply_addtime;
        private String comments_id;
        private String reply_id;
        private Object to_photo_img;
        private String nickname;
        private String photo_img;
        private String uid;
        /**
         * to_uid is a String, while the to_nickname and to_photo_img fields that go with it are
         * typed Object.
         */
        private String to_uid;


        public String getReply_id() {
            return reply_id;
        }

        public void setReply_id(String reply_id) {
            this.reply_id = reply_id;
        }

        public String getComments_id() {
            return comments_id;
        }

        public void setComments_id(String comments_id) {
            this.comments_id = comments_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }


        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public int getReply_likescount() {
            return reply_likescount;
        }

        public void setReply_likescount(int reply_likescount) {
            this.reply_likescount = reply_likescount;
        }

        public String getReply_addtime() {
            return reply_addtime;
        }

        public void setReply_addtime(String reply_addtime) {
            this.reply_addtime = reply_addtime;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhoto_img() {
            return photo_img;
        }

        public void setPhoto_img(String photo_img) {
            this.photo_img = photo_img;
        }

        public String getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(String to_uid) {
            this.to_uid = to_uid;
        }

        public String getReply_addtime_cn() {
            return reply_addtime_cn;
        }

        public void setReply_addtime_cn(String reply_addtime_cn) {
            this.reply_addtime_cn = reply_addtime_cn;
        }

        public Object getTo_photo_img() {
            return to_photo_img;
        }

        public void setTo_photo_img(Object to_photo_img) {
            this.to_photo_img = to_photo_img;
        }

        public Object getTo_nickname() {
            return to_nickname;
        }

        public void setTo_nickname(Object to_nickname) {
            this.to_nickname = to_nickname;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

    }
}
