/*
 * Turns each raw HTTP response body into a BaseRespose by parsing it with Gson into the type given
 * at construction, then checks the code. Code 0 passes the parsed response through, and any other
 * value becomes an exception. A -1 whose message mentions login (登录) but not unbinding (解绑) first
 * opens VerifyLoginActivity in a fresh task.
 */
package com.fendato.sanshiapp.http;

import android.content.Intent;
import android.util.Log;

import com.fendato.sanshiapp.activity.VerifyLoginActivity;
import com.fendato.sanshiapp.utils.ApplicationHelper;
import com.google.gson.Gson;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.baserx.DataFormatException;
import com.jaydenxiao.common.baserx.ServerException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter implements Converter<ResponseBody, BaseRespose> {
    private final Gson gson;
    private final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public BaseRespose convert(ResponseBody value) throws IOException {
        // string() reads the whole body into memory and closes it, so the body cannot be read
        // again.
        String response = value.string();
        BaseRespose httpResult = null;
        try {
            httpResult = gson.fromJson(response, type);
        } catch (Exception e) {
            //兼容处理类型不一致情况
            Log.e("数据格式错误", e.getMessage());
            throw new DataFormatException("数据格式错误");
        }
        // An empty body parses to null.
        if (httpResult == null) {
            throw new DataFormatException("数据格式错误");
        }

        if (httpResult.getCode() == 0) {
            return httpResult;
        } else if (httpResult.getCode() == -1) {
            // 未登录时跳转到登录页
            if (httpResult.getMsg().contains("登录") && !httpResult.getMsg().contains("解绑")) {

                Intent intent = new Intent(ApplicationHelper.getInstance().getApplicationContext(), VerifyLoginActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required when starting from the application context.
                // CLEAR_TASK also empties the existing back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ApplicationHelper.getInstance().getApplicationContext().startActivity(intent);
                // Throws after launching so the subscriber's error path runs instead of its data
                // path.
                throw new DataFormatException("登录才可以体验APP哦！");

            } else {
                throw new ServerException(httpResult.getMsg());
            }
        } else {
            throw new ServerException(httpResult.getMsg());
        }
    }
}
