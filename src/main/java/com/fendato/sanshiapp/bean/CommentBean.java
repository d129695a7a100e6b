/*
 * Holds one comment's identifiers, content, times, like count and like state, plus the author's
 * nickname and photo. It implements Serializable, and every field is a String, int or boolean, so
 * instances can pass through Java serialization without extra handling.
 */
package com.fendato.sanshiapp.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping members changes it, and instances serialized before the change then fail to
 * read back.
 */
public class CommentBean implements Serializable{
    private String uid;
    private String cm_id;
    private String c_id;
    private String cm_starts;
    private String cm_content;
    private String cm_addtime;
    private String cm_addtime_cn;
    /**
     * cm_likescount is an int that defaults to 0, while cm_starts beside it stays a String.
     */
    private int cm_likescount;
    /**
     * is_like is a boolean here, read through isIs_like, unlike the int is_like in
     * ClockRepalyListBean.ListBean.
     */
    private boolean is_like;
    private String nickname;
    private String photo_img;

    public String getPhoto_img() {
        return photo_img;
    }

    public void setPhoto_img(String photo_img) {
        this.photo_img = photo_img;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getCm_likescount() {
        return cm_likescount;
    }

    public void setCm_likescount(int cm_likescount) {
        this.cm_likescount = cm_likescount;
    }

    public String getCm_id() {
        return cm_id;
    }

    public void setCm_id(String cm_id) {
        this.cm_id = cm_id;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCm_starts() {
        return cm_starts;
    }

    public void setCm_starts(String cm_starts) {
        this.cm_starts = cm_starts;
    }

    public String getCm_content() {
        return cm_content;
    }

    public void setCm_content(String cm_content) {
        this.cm_content = cm_content;
    }

    public String getCm_addtime() {
        return cm_addtime;
    }

    public void setCm_addtime(String cm_addtime) {
        this.cm_addtime = cm_addtime;
    }

    public String getCm_addtime_cn() {
        return cm_addtime_cn;
    }

    public void setCm_addtime_cn(String cm_addtime_cn) {
        this.cm_addtime_cn = cm_addtime_cn;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }
}
