/*
 * Login reply wrapping one UsersBean; getUsers returns null when the reply lacks it, so check
 * before reading the token.
 */
package com.fendato.sanshiapp.bean;

/**
 * Login reply.
 */
public class UserBean {

    private UsersBean users;

    public UsersBean getUsers() {
        return users;
    }

    /**
     * The user: phone, API token and push alias.
     */
    public static class UsersBean {

        private String mobile;
        private String access_tokenapi;
        /**
         * A separate string from mobile, returned exactly as the reply holds it.
         */
        private String notify_uid;

        public String getMobile() {
            return mobile;
        }

        public String getAccess_tokenapi() {
            return access_tokenapi;
        }

        public String getNotify_uid() {
            return notify_uid;
        }
    }
}
