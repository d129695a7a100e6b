/*
 * Read-only summary for the personal centre. Every field is a string, integral included, so a
 * points figure such as "120" must be parsed before any sum.
 */
package com.fendato.sanshiapp.bean;

/**
 * The personal centre: user, VIP plan and invite points.
 */
public class MineDataBean {

    private String mobile;
    private String nickname;
    private String photo_img;
    private String setmeal_name;
    private String integral;

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto_img() {
        return photo_img;
    }

    public String getSetmeal_name() {
        return setmeal_name;
    }

    public String getIntegral() {
        return integral;
    }
}
