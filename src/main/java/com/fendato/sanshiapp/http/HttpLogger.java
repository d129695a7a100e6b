/*
 * Forwards each OkHttp logging line to LogUtils.longd under the tag "http".
 */
package com.fendato.sanshiapp.http;

import com.jaydenxiao.common.commonutils.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * desc:日志拦截器
 */

public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        LogUtils.longd("http", message);
    }
}
