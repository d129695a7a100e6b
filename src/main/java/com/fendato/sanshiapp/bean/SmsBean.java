package com.fendato.sanshiapp.bean;

/**
 * Reply of getsmscode; no field is read.
 */
public class SmsBean {
}
