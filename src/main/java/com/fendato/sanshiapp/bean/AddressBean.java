/*
 * A flat record for one address entry with ids, contact fields, area path values and a default
 * flag, all stored as Strings. It only sets and returns fields, with no checks or conversion, and
 * unset fields stay null.
 */
package com.fendato.sanshiapp.bean;

public class AddressBean {
    /**
     * Every field is a String, including ids and the time, so comparisons use equals and numbers
     * must be parsed first.
     */
    private String uid;
    private String a_addtime;
    private String a_id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getA_addtime() {
        return a_addtime;
    }

    public void setA_addtime(String a_addtime) {
        this.a_addtime = a_addtime;
    }

    public String getA_id() {
        return a_id;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    public String getA_user_name() {
        return a_user_name;
    }

    public void setA_user_name(String a_user_name) {
        this.a_user_name = a_user_name;
    }

    public String getA_user_phone() {
        return a_user_phone;
    }

    public void setA_user_phone(String a_user_phone) {
        this.a_user_phone = a_user_phone;
    }

    public String getA_user_address() {
        return a_user_address;
    }

    public void setA_user_address(String a_user_address) {
        this.a_user_address = a_user_address;
    }

    /**
     * Kept as the single string it was set with. This class does not split or check it.
     */
    public String getA_areaid_path() {
        return a_areaid_path;
    }

    public void setA_areaid_path(String a_areaid_path) {
        this.a_areaid_path = a_areaid_path;
    }

    public String getA_areaid_path_sn() {
        return a_areaid_path_sn;
    }

    public void setA_areaid_path_sn(String a_areaid_path_sn) {
        this.a_areaid_path_sn = a_areaid_path_sn;
    }

    public String getA_areaid() {
        return a_areaid;
    }

    public void setA_areaid(String a_areaid) {
        this.a_areaid = a_areaid;
    }

    /**
     * A String flag, so test it with equals against the expected value rather than treating it as
     * a boolean.
     */
    public String getA_default() {
        return a_default;
    }

    public void setA_default(String a_default) {
        this.a_default = a_default;
    }

    public String getAddress_cn() {
        return address_cn;
    }

    public void setAddress_cn(String address_cn) {
        this.address_cn = address_cn;
    }

    /**
     * These fields are declared after their accessors, which Java allows. Order does not affect
     * behaviour.
     */
    private String a_user_name;
    private String a_user_phone;
    private String a_user_address;
    private String a_areaid_path;
    private String a_areaid_path_sn;
    private String a_areaid;
    private String a_default;
    private String address_cn;

}
