/*
 * Lazily creates a single ApiService on the first call and returns that same instance afterwards.
 * The OkHttp client behind it logs full bodies and times out after 10 s connecting or 20 s
 * reading. Both converters share one Gson.
 */
package com.fendato.sanshiapp.http;

import android.content.Context;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.constant.Constant;
import com.fendato.sanshiapp.utils.ApplicationHelper;
import com.google.gson.Gson;
import com.vondear.rxtool.RxSPTool;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit service. The base URL is the app's base_url setting; every request carries the saved
 * login token in the header "token".
 */
public class Api {
    /**
     * Null until the first getDefault call and never reset here, so the client, base URL and
     * converters chosen then stay for the life of the process.
     */
    private static ApiService service;

    /**
     * synchronized makes concurrent first calls build the service once instead of racing.
     */
    public static synchronized ApiService getDefault(int hostType) {
        if (service == null) {
            Context context = ApplicationHelper.getInstance().getApplicationContext();
            Gson gson = new Gson();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The token is read on every request, not when the client is built, so a
                        // token saved after startup is sent at once; a missing value goes out as
                        // an empty header.
                        String token = RxSPTool.getString(ApplicationHelper.getInstance().getApplicationContext(), Constant.TOKEN);
                        return chain.proceed(chain.request().newBuilder()
                                .header(Constant.TOKEN, token == null ? "" : token).build());
                    })
                    .addInterceptor(new HttpLoggingInterceptor(new HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
                    .build();
            // Retrofit requires the base_url string to end with a slash, or build fails.
            service = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .client(client)
                    // Answers go through GsonResponseBodyConverter; request bodies through Gson.
                    .addConverterFactory(new Converter.Factory() {
                        @Override
                        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                            return new GsonResponseBodyConverter(gson, type);
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
