/*
 * Order-creation reply: payment selects the branch, and PayDataBean carries the fields for it.
 * WeChat reads appid through sign, while Alipay reads only alipay_body.
 */
package com.fendato.sanshiapp.bean;

/**
 * A created order and what the chosen payment needs; payment "1" WeChat, "2" Alipay.
 */
public class VipOrderBean {

    /**
     * A string code; compare it with "1" or "2" as text, and any other value matches neither
     * branch.
     */
    private String payment;
    private PayDataBean pay_data;

    public String getPayment() {
        return payment;
    }

    public PayDataBean getPay_data() {
        return pay_data;
    }

    /**
     * WeChat PayReq fields, or the Alipay order string in alipay_body.
     */
    public static class PayDataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String packageX;
        private String sign;
        /**
         * The Alipay branch reads only this field and passes it whole as the order string.
         */
        private String alipay_body;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }

        public String getAlipay_body() {
            return alipay_body;
        }
    }
}
