/*
 * Shop home reply: a list of MallBannerBean entries and the points balance as a string, which can
 * be shown directly but must be parsed before arithmetic.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

/**
 * Shop home: banners and the user's points.
 */
public class MallGoodsBanner {

    private List<MallBannerBean> mall_banner;
    private String points;

    public List<MallBannerBean> getMall_banner() {
        return mall_banner;
    }

    public String getPoints() {
        return points;
    }

    /**
     * A shop banner; b_jumptype and b_jumpurl go to IntentUtils.
     */
    public static class MallBannerBean {

        private String b_img;
        /**
         * The jump type is an int while the target is a string; the two are passed on together.
         */
        private int b_jumptype;
        private String b_jumpurl;

        public String getB_img() {
            return b_img;
        }

        public int getB_jumptype() {
            return b_jumptype;
        }

        public String getB_jumpurl() {
            return b_jumpurl;
        }
    }
}
