/*
 * Holds one page of comments together with paging data, where each comment carries its own list of
 * replies. Every class here implements Serializable, so the whole object graph can be written out
 * with Java serialization. There is no logic: each field is set and read through a plain getter
 * and setter, and any field that is never set stays null for objects or 0 for numbers.
 */
package com.fendato.sanshiapp.bean;

import java.io.Serializable;
import java.util.List;

public class ActClockCommentListBean implements Serializable {


    /**
     * comments_addtime : 时间戳
     * nickname : 用户昵称
     * photo_img : 用户头像
     * comments_addtime_cn : 中文评论时间
     * is_like : 是否点赞 0-未点 1-已点
     */
    private List<ListBean> list;
    /**
     * Paging data reuses a nested type from CouseDetailsBean, so a change to that type also
     * changes this list.
     */
    private CouseDetailsBean.RecommendCourseListBean.PagesBean pages;

    /**
     * Returns null when no list was set, so callers check for null before iterating.
     */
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
     * One comment. Its fields are declared in between the accessors, which Java allows.
     * Declaration order has no effect on the class.
     */
    public static class ListBean implements Serializable {
        /**
         * Kept as a String, like every id in this class, so ids are compared with equals rather
         * than ==.
         */
        private String clocked_id;

        public String getComments_id() {
            return comments_id;
        }

        public void setComments_id(String comments_id) {
            this.comments_id = comments_id;
        }

        private String comments_id;
        private String uid;
        private String comments_content;
        /**
         * The counts are ints that default to 0, so a comment with no count set reads the same as
         * one with zero likes or replies.
         */
        private int comments_likescount;
        private int  comments_replycount;
        /**
         * Kept as text, so sorting by it compares strings, not numbers. For example, "9" sorts
         * after "10".
         */
        private String comments_addtime;
        private String nickname;
        private String photo_img;
        private String comments_addtime_cn;

        public String getClocked_id() {
            return clocked_id;
        }

        public void setClocked_id(String clocked_id) {
            this.clocked_id = clocked_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getComments_likescount() {
            return comments_likescount;
        }

        public void setComments_likescount(int comments_likescount) {
            this.comments_likescount = comments_likescount;
        }

        public int getComments_replycount() {
            return comments_replycount;
        }

        public void setComments_replycount(int comments_replycount) {
            this.comments_replycount = comments_replycount;
        }

        public String getComments_content() {
            return comments_content;
        }

        public void setComments_content(String comments_content) {
            this.comments_content = comments_content;
        }

        public String getComments_addtime() {
            return comments_addtime;
        }

        public void setComments_addtime(String comments_addtime) {
            this.comments_addtime = comments_addtime;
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

        public String getComments_addtime_cn() {
            return comments_addtime_cn;
        }

        public void setComments_addtime_cn(String comments_addtime_cn) {
            this.comments_addtime_cn = comments_addtime_cn;
        }

        /**
         * Under the rule in the field note above, 0 means not liked and 1 means liked. Because 0
         * is also the default, an unset value reads as not liked.
         */
        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        private int is_like;

        /**
         * May be null instead of empty when no replies were set, so check before looping.
         */
        public List<ReplyListBean> getReply_list() {
            return reply_list;
        }

        public void setReply_list(List<ReplyListBean> reply_list) {
            this.reply_list = reply_list;
        }

        private List<ReplyListBean> reply_list;
        /**
         * One reply under a comment. It is Serializable so the parent's reply list can be
         * serialized with it.
         */
        public static class ReplyListBean implements Serializable{

            private String reply_id;
            /**
             * Same name and type as the parent's comments_id, so the two can be compared as
             * strings.
             */
            private String comments_id;
            private String uid;
            private String reply_content;
            /**
             * Unlike the int comment counts, this count is a String, so it must be parsed before
             * doing arithmetic. For example, Integer.parseInt("3") gives 3, but parsing null
             * throws.
             */
            private String reply_likescount;
            private String reply_addtime;
            private String nickname;
            private String photo_img;
            /**
             * The uid of the user being replied to, kept as a String like the other ids.
             */
            private String to_uid;
            private String reply_addtime_cn;
            /**
             * These two fields are typed Object, so they hold whatever the setters receive, and
             * callers must check the type before casting. For example, casting a null value gives
             * null, but casting a non-String to String throws ClassCastException.
             */
            private Object to_photo_img;
            private Object to_nickname;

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

            public String getReply_likescount() {
                return reply_likescount;
            }

            public void setReply_likescount(String reply_likescount) {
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
        }
    }
}
