/*
 * Groups shared constants: three integer tags with the values 0, 1 and 2, a PEM-formatted public
 * key, and a set of string keys under the SP heading. Every field is static and final, so callers
 * read them without creating an instance, and nothing here computes or checks anything.
 */
package com.fendato.sanshiapp.constant;

public class Constant {

    //const
    public final static int TAG_ONE = 1;

    public final static int TAG_TWO = 2;

    public final static int TAG_ZERO = 0;

    /**
     * Explicit newlines keep the PEM header, the body lines and the footer on separate lines,
     * which is the layout that PEM parsers expect.
     */
    public static final String PUBLICKEY = "-----BEGIN PUBLIC KEY-----\n" +
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnnYCvqoEARB4FKfYBe3r\n" +
            "QnsBzG59K3+akSUoPja144PizD4vc8lR/f2VUK11RnSyQNv/91BJiMDYW8inACLw\n" +
            "ecGZv5Qnpgmaocn4/T3grftDO0swPFlENb1bjjFQirMrFVOv1S+EziHl48FPGUi7\n" +
            "w4mp5YqyfSlxkRG8aFNB0ulCziVAVuYP7SWebUYd4VQpUnBKW/O65GwM1RxvLA0m\n" +
            "s60XujC1H9L72dKqGXWZCTFyP3jcKlLnWW6tR3H3GWh6V2SQ9u9tOiFldotwMUwB\n" +
            "WMSKOsVZLMTbRXMl5yLdWEd1PwzXv/F4D4OLikYIZftEz2W/Gl+4c580fHAe7YeK\n" +
            "dQIDAQAB\n" +
            "-----END PUBLIC KEY-----";

    //SP
    public final static String ACCOUNT = "account";
    public final static String PASSWORD = "password";
    public final static String USERID = "userId";
    public final static String DEVICE = "device";
    public final static String VERSION = "version";
    public final static String CLIENT = "client";
    public final static String LOGINTYPE = "loginType";
    public final static String TOKEN = "token";
    public final static String LOGINCODE = "loginCode";
    public final static String userName = "userName";
    public final static String MOBILE = "mobile";
    public final static String MCODE = "mcode";




}
