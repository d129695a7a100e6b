/*
 * Read-only profile reply; every value is a string except district_cn, which is a list.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

/**
 * The user's profile; birth is yyyyMMdd, district_cn holds province, city, district.
 */
public class ProfileBean {

    private String nickname;
    private String fullname;
    private String photo_img;
    /**
     * Eight digits, year first: substring(0, 4) is the year, (4, 6) the month and (6, 8) the day.
     */
    private String birth;
    /**
     * Read in order; with fewer than three entries, get(2) is out of range, so check the size
     * before reading the district.
     */
    private List<String> district_cn;
    private String district_detail;
    private String height;
    private String job;
    private String hobby;

    public String getNickname() {
        return nickname;
    }

    public String getFullname() {
        return fullname;
    }

    public String getPhoto_img() {
        return photo_img;
    }

    public String getBirth() {
        return birth;
    }

    public List<String> getDistrict_cn() {
        return district_cn;
    }

    public String getDistrict_detail() {
        return district_detail;
    }

    public String getHeight() {
        return height;
    }

    public String getJob() {
        return job;
    }

    public String getHobby() {
        return hobby;
    }
}
