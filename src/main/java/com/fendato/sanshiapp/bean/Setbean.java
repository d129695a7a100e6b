/*
 * Holds account settings: two binding flags and two strings. The fields are declared after their
 * first accessors, which makes no difference in Java. There is no logic beyond getters and
 * setters.
 */
package com.fendato.sanshiapp.bean;

public class Setbean {

    public boolean isMobile_bindstatus() {
        return mobile_bindstatus;
    }

    public void setMobile_bindstatus(boolean mobile_bindstatus) {
        this.mobile_bindstatus = mobile_bindstatus;
    }

    public boolean isWeichat_bindstatus() {
        return weichat_bindstatus;
    }

    public void setWeichat_bindstatus(boolean weichat_bindstatus) {
        this.weichat_bindstatus = weichat_bindstatus;
    }

    /**
     * Both booleans are primitives, so an unset binding state reads as false. That is the same
     * result as an explicit false.
     */
    private boolean mobile_bindstatus;
    private boolean weichat_bindstatus;
    /**
     * Both strings are null until set and are not checked here.
     */
    private String sanshibook_introduce;
    private String tel;

    public String getSanshibook_introduce() {
        return sanshibook_introduce;
    }

    public void setSanshibook_introduce(String sanshibook_introduce) {
        this.sanshibook_introduce = sanshibook_introduce;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
