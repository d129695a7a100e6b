/*
 * Describes one joiner entry: ids linking a user to an activity, join times, a clocked count, and
 * the user's nickname and photo. All eight fields are Strings that start null, and the accessors
 * store and return them unchanged.
 */
package com.fendato.sanshiapp.bean;

public class JoinerBean {


    private String photo_img;
    /**
     * jo_addtime_cn and jo_addtime are set separately, and neither is computed from the other
     * here.
     */
    private String jo_addtime_cn;
    private String act_id;
    private String jo_id;
    private String jo_addtime;
    private String nickname;
    private String uid;
    /**
     * jo_clockedcount is a String, so callers must parse it before any arithmetic, and non-numeric
     * text fails at that point.
     */
    private String jo_clockedcount;

    public String getJo_id() {
        return jo_id;
    }

    public void setJo_id(String jo_id) {
        this.jo_id = jo_id;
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

    public String getJo_clockedcount() {
        return jo_clockedcount;
    }

    public void setJo_clockedcount(String jo_clockedcount) {
        this.jo_clockedcount = jo_clockedcount;
    }

    public String getJo_addtime() {
        return jo_addtime;
    }

    public void setJo_addtime(String jo_addtime) {
        this.jo_addtime = jo_addtime;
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

    public String getJo_addtime_cn() {
        return jo_addtime_cn;
    }

    public void setJo_addtime_cn(String jo_addtime_cn) {
        this.jo_addtime_cn = jo_addtime_cn;
    }


}
