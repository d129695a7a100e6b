/*
 * A flat record for a single article, with ids, text, cover image, type, jump target and display
 * times. All fields are Strings except the jump target, which is typed Object. There is no logic,
 * only getters and setters.
 */
package com.fendato.sanshiapp.bean;

public class ArticleBean {
    /**
     * Ids are Strings, so compare them with equals, for example "5".equals(getArt_id()).
     */
    private String art_id;
    private String class_id;
    private String art_title;
    private String art_short_desc;
    private String art_cover_img;
    private String art_type;
    private String art_desc;
    /**
     * Typed Object, so it may hold a value of any type or null. Check with instanceof before
     * casting, for example to String.
     */
    private Object art_jumpurl;
    /**
     * Only the _cn time strings are held here, not the raw add and update times that
     * ArticleListBean.Article also carries.
     */
    private String art_addtime_cn;
    private String art_updatetime_cn;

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
}
