// Stand-in for the CheckVersionLib update-check library (not served by any registry): entry point of the version check.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

import okhttp3.OkHttpClient;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private final OkHttpClient client = new OkHttpClient();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }

    public OkHttpClient getClient() {
        return client;
    }
}
