/*
 * Groups three parts of one response: a list of clocked entries, a single top cover activity and a
 * list of activities. The outer class only stores references, and each nested static class is a
 * field-for-field holder whose accessors store and return values unchanged. TopCoverImgBean and
 * AvtivityListBean declare the same fifteen fields and differ only in the type of act_updatetime,
 * so values cannot move between them without converting that field. ActivityClockedListBean is
 * also the row type of ClockedListBean, so changes to it reach both.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

public class CommunityBean {

    /**
     * All three fields start null, and the getters return the stored list or object itself, so
     * edits made through a returned list change this bean.
     */
    private List<ActivityClockedListBean> activity_clocked_list;
    /**
     * Only one top cover activity is held, not a list.
     */
    private TopCoverImgBean top_cover_img;
    /**
     * The elements are AvtivityListBean, whose act_updatetime is a String, unlike the Object in
     * TopCoverImgBean.
     */
    private List<AvtivityListBean> avtivity_list;

    public TopCoverImgBean getTop_cover_img() {
        return top_cover_img;
    }

    public void setTop_cover_img(TopCoverImgBean top_cover_img) {
        this.top_cover_img = top_cover_img;
    }

    public List<AvtivityListBean> getAvtivity_list() {
        return avtivity_list;
    }

    public void setAvtivity_list(List<AvtivityListBean> avtivity_list) {
        this.avtivity_list = avtivity_list;
    }


    /**
     * This returns the stored list reference, so adding to or removing from it changes this bean's
     * contents.
     */
    public List<ActivityClockedListBean> getActivity_clocked_list() {
        return activity_clocked_list;
    }

    public void setActivity_clocked_list(List<ActivityClockedListBean> activity_clocked_list) {
        this.activity_clocked_list = activity_clocked_list;
    }


    /**
     * Describes the single top activity. Every field is a String except act_updatetime (Object)
     * and act_imgs (List<String>), and all start null.
     */
    public static class TopCoverImgBean {

        private String act_short_desc;
        private String act_cover_img;
        private String act_status;
        private String act_title;
        private String act_desc;
        private String act_id;
        /**
         * act_likescount and act_joincount are Strings, so counting or sorting by them needs
         * parsing by the caller, where non-numeric text would fail.
         */
        private String act_likescount;
        private String act_addtime_cn;
        /**
         * act_status and act_del are kept as raw strings; this class gives their values no meaning
         * and does no checking.
         */
        private String act_del;
        private String act_joincount;
        private String act_addtime;
        /**
         * act_updatetime is typed Object, so whatever value was stored is returned unchanged, and
         * callers must check its type before using it as text or a number. It can also read null,
         * since nothing sets a default.
         */
        private Object act_updatetime;
        /**
         * act_top_cover_img and act_cover_img are two separate fields, and neither is filled from
         * the other.
         */
        private String act_top_cover_img;
        /**
         * act_addtime_cn and act_updatetime_cn sit beside the raw time fields and are never
         * computed from them here, so both kinds must be set independently.
         */
        private String act_updatetime_cn;
        /**
         * act_imgs is a list of strings, unlike the single clocked_imgs string in
         * ActivityClockedListBean, and the getter returns the same list object that was set.
         */
        private List<String> act_imgs;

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
         * Returns the stored list itself, or null if it was never set, so callers iterating it
         * should check for null first.
         */
        public List<String> getAct_imgs() {
            return act_imgs;
        }

        public void setAct_imgs(List<String> act_imgs) {
            this.act_imgs = act_imgs;
        }


    }

    /**
     * One activity in avtivity_list, with the same fields and accessors as TopCoverImgBean except
     * that act_updatetime is a String here.
     */
    public static class AvtivityListBean {

        private String act_short_desc;
        private String act_cover_img;
        private String act_status;
        private String act_title;
        private String act_desc;
        private String act_id;
        /**
         * The like and join counts are Strings here too, read through getAct_likescount and
         * getAct_joincount.
         */
        private String act_likescount;
        private String act_addtime_cn;
        private String act_del;
        private String act_joincount;
        private String act_addtime;
        /**
         * act_updatetime is a String in this class, so code copying values between this class and
         * TopCoverImgBean must convert that one field.
         */
        private String act_updatetime;
        private String act_top_cover_img;
        private String act_updatetime_cn;
        /**
         * This stays null until setAct_imgs runs, and the getter hands back that same list.
         */
        private List<String> act_imgs;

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

        public String getAct_updatetime() {
            return act_updatetime;
        }

        public void setAct_updatetime(String act_updatetime) {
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

        public List<String> getAct_imgs() {
            return act_imgs;
        }

        public void setAct_imgs(List<String> act_imgs) {
            this.act_imgs = act_imgs;
        }

    }

    /**
     * One clocked entry with its author and activity title. It is used both in CommunityBean's
     * activity_clocked_list and as the row type of ClockedListBean.
     */
    public static class ActivityClockedListBean {


        private String uid;
        /**
         * clocked_commentcount is a String while clocked_likescount is an int, so the two counts
         * are read and compared differently.
         */
        private String clocked_commentcount;
        /**
         * act_title is held in each entry as its own String, not as a reference to an
         * AvtivityListBean, so it does not change when an activity object changes.
         */
        private String act_title;
        private String clocked_addtime_cn;
        private String clocked_content;
        /**
         * clocked_daytime, clocked_addtime, clocked_hottime and clocked_addtime_cn are four
         * independent strings, and no accessor derives one from another.
         */
        private String clocked_daytime;
        private String clocked_addtime;
        private String nickname;
        private String clocked_id;
        private String act_id;
        /**
         * clocked_likescount defaults to 0 in an instance where it was never set, so a zero cannot
         * tell an unset count apart from a real zero.
         */
        private int clocked_likescount;
        private String clocked_hottime;
        private String photo_img;
        /**
         * The images come as one String rather than a list, as in ClockDetailsBean.
         */
        private String clocked_imgs;
        /**
         * A boolean read through isIs_like, which reads false until it is set.
         */
        private boolean is_like;

        public String getClocked_id() {
            return clocked_id;
        }

        public void setClocked_id(String clocked_id) {
            this.clocked_id = clocked_id;
        }

        public String getAct_id() {
            return act_id;
        }

        public void setAct_id(String act_id) {
            this.act_id = act_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getClocked_content() {
            return clocked_content;
        }

        public void setClocked_content(String clocked_content) {
            this.clocked_content = clocked_content;
        }

        public String getClocked_imgs() {
            return clocked_imgs;
        }

        public void setClocked_imgs(String clocked_imgs) {
            this.clocked_imgs = clocked_imgs;
        }

        public int getClocked_likescount() {
            return clocked_likescount;
        }

        /**
         * The setter stores any int, including negative values, and nothing here checks the range.
         */
        public void setClocked_likescount(int clocked_likescount) {
            this.clocked_likescount = clocked_likescount;
        }

        public String getClocked_commentcount() {
            return clocked_commentcount;
        }

        public void setClocked_commentcount(String clocked_commentcount) {
            this.clocked_commentcount = clocked_commentcount;
        }

        public String getClocked_hottime() {
            return clocked_hottime;
        }

        public void setClocked_hottime(String clocked_hottime) {
            this.clocked_hottime = clocked_hottime;
        }

        public String getClocked_addtime() {
            return clocked_addtime;
        }

        public void setClocked_addtime(String clocked_addtime) {
            this.clocked_addtime = clocked_addtime;
        }

        public String getClocked_daytime() {
            return clocked_daytime;
        }

        public void setClocked_daytime(String clocked_daytime) {
            this.clocked_daytime = clocked_daytime;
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

        public String getAct_title() {
            return act_title;
        }

        public void setAct_title(String act_title) {
            this.act_title = act_title;
        }

        public String getClocked_addtime_cn() {
            return clocked_addtime_cn;
        }

        public void setClocked_addtime_cn(String clocked_addtime_cn) {
            this.clocked_addtime_cn = clocked_addtime_cn;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public void setIs_like(boolean is_like) {
            this.is_like = is_like;
        }

    }
}
