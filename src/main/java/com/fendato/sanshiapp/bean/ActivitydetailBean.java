/*
 * A flat record describing a single activity, with numeric ids, status, counts and times stored as
 * int and a boolean join flag. It has no logic, and unset fields read as 0, false or null.
 */
package com.fendato.sanshiapp.bean;

public class ActivitydetailBean {

    /**
     * Int fields default to 0, so 0 cannot be told apart from "never set".
     */
    private int act_id;
    private String act_title;
    private String act_short_desc;
    private String act_cover_img;
    private String act_top_cover_img;
    private String act_imgs;
    private String act_desc;
    /**
     * Status and deletion flags are ints here, unlike the String versions in ActListBean, so they
     * are compared with == rather than equals.
     */
    private int act_status;
    private int act_del;
    private int act_joincount;
    private int act_likescount;
    /**
     * The times are stored as int, so a value above 2147483647 cannot be held in these fields.
     */
    private int act_addtime;
    private int act_updatetime;
    private String act_addtime_cn;
    private String act_updatetime_cn;
    /**
     * Defaults to false, so an unset value reads as not joined.
     */
    private boolean is_join;

    public int getAct_id() {
        return act_id;
    }

    public void setAct_id(int act_id) {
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

    public String getAct_imgs() {
        return act_imgs;
    }

    public void setAct_imgs(String act_imgs) {
        this.act_imgs = act_imgs;
    }

    public String getAct_desc() {
        return act_desc;
    }

    public void setAct_desc(String act_desc) {
        this.act_desc = act_desc;
    }

    public int getAct_status() {
        return act_status;
    }

    public void setAct_status(int act_status) {
        this.act_status = act_status;
    }

    public int getAct_del() {
        return act_del;
    }

    public void setAct_del(int act_del) {
        this.act_del = act_del;
    }

    public int getAct_joincount() {
        return act_joincount;
    }

    public void setAct_joincount(int act_joincount) {
        this.act_joincount = act_joincount;
    }

    public int getAct_likescount() {
        return act_likescount;
    }

    public void setAct_likescount(int act_likescount) {
        this.act_likescount = act_likescount;
    }

    public int getAct_addtime() {
        return act_addtime;
    }

    public void setAct_addtime(int act_addtime) {
        this.act_addtime = act_addtime;
    }

    public int getAct_updatetime() {
        return act_updatetime;
    }

    public void setAct_updatetime(int act_updatetime) {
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
     * The getter name joins the "is" boolean prefix with the property name Is_join, which gives
     * isIs_join.
     */
    public boolean isIs_join() {
        return is_join;
    }

    public void setIs_join(boolean is_join) {
        this.is_join = is_join;
    }
}
