/*
 * Six string fields, all taken as given: none is checked or trimmed here. A null a_id, or any
 * other null field, is left out of the JSON, since the default Gson skips nulls.
 */
package com.fendato.sanshiapp.request;

/**
 * Adds (a_id null) or updates an address; a_default "2" default, "1" not.
 */
public class AddressAddRequest {

    private String a_id;
    private String a_user_name;
    private String a_user_phone;
    private String a_user_address;
    private String a_areaid;
    private String a_default;

    public AddressAddRequest(String a_id, String a_user_name, String a_user_phone, String a_user_address, String a_areaid, String a_default) {
        this.a_id = a_id;
        this.a_user_name = a_user_name;
        this.a_user_phone = a_user_phone;
        this.a_user_address = a_user_address;
        this.a_areaid = a_areaid;
        this.a_default = a_default;
    }
}
