/*
 * Gathers the whole profile in one object: ten string fields, photo_img through district, all
 * passed to one constructor, so an update sends every value, not just the changed one.
 */
package com.fendato.sanshiapp.request;

/**
 * The user's profile; district is the picked area id, birth yyyyMMdd.
 */
public class MyInfoSetRequest {

    private String photo_img;
    private String nickname;
    private String fullname;
    private String district_detail;
    private String job;
    private String hobby;
    private String sex;
    /**
     * Eight digits, year then month then day, e.g. 19900105 for 5 January 1990.
     */
    private String birth;
    private String height;
    /**
     * Area id from the picker, kept apart from district_detail.
     */
    private String district;

    public MyInfoSetRequest(String photo_img, String nickname, String fullname, String district_detail, String job, String hobby, String sex, String birth, String height, String district) {
        this.photo_img = photo_img;
        this.nickname = nickname;
        this.fullname = fullname;
        this.district_detail = district_detail;
        this.job = job;
        this.hobby = hobby;
        this.sex = sex;
        this.birth = birth;
        this.height = height;
        this.district = district;
    }
}
