package com.fendato.sanshiapp.bean;

/**
 * EventBus event: a WeChat payment succeeded.
 */
public class WxEventBean {
}
