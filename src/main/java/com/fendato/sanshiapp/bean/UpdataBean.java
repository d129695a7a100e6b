/*
 * Version-check reply: a code plus DataBean with version number, description, download key and
 * force flag.
 */
package com.fendato.sanshiapp.bean;

/**
 * Version-check reply; force 1 makes the update mandatory.
 */
public class UpdataBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Version held as a string; compare it by parsed parts, not as text, since "1.10" sorts
         * before "1.9" as text.
         */
        private String appVersionAndroidNumber;
        private String appVersionAndroidDesc;
        private String appVersionUrlKey;
        /**
         * An int flag: 1 forces the update, and any other value, 0 included, leaves it optional.
         */
        private int appVersionAndroidForce;

        public String getAppVersionAndroidNumber() {
            return appVersionAndroidNumber;
        }

        public String getAppVersionAndroidDesc() {
            return appVersionAndroidDesc;
        }

        public String getAppVersionUrlKey() {
            return appVersionUrlKey;
        }

        public int getAppVersionAndroidForce() {
            return appVersionAndroidForce;
        }
    }
}
