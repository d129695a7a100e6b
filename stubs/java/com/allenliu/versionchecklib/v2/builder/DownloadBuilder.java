// Stand-in for the CheckVersionLib update-check library (not served by any registry): runs the version GET and shows the update dialog.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final String requestUrl;
    private final RequestVersionListener listener;
    private String apkName = "update";
    private ForceUpdateListener forceUpdateListener;

    DownloadBuilder(String requestUrl, RequestVersionListener listener) {
        this.requestUrl = requestUrl;
        this.listener = listener;
    }

    public DownloadBuilder setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    /** Makes the update forced: declining calls this listener. */
    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    /**
     * GETs the version in the background. The host is the app's base_url string resource; the
     * given URL keeps only its path and query. The listener runs on the main thread.
     */
    public void executeMission(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        String base = context.getString(context.getResources().getIdentifier("base_url", "string", context.getPackageName()));
        HttpUrl given = HttpUrl.get(requestUrl);
        String url = base.replaceAll("/+$", "") + given.encodedPath()
                + (given.encodedQuery() != null ? "?" + given.encodedQuery() : "");
        Request request = new Request.Builder().url(url).get().build();
        AllenVersionChecker.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onRequestVersionFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body() != null ? response.body().string() : "";
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    main.post(() -> listener.onRequestVersionFailure("HTTP " + response.code()));
                    return;
                }
                main.post(() -> {
                    UIData uiData = listener.onRequestVersionSuccess(DownloadBuilder.this, body);
                    if (uiData != null) {
                        showUpdate(context, uiData);
                    }
                });
            }
        });
    }

    private void showUpdate(Context context, UIData uiData) {
        boolean force = forceUpdateListener != null;
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setCancelable(!force)
                .setPositiveButton("立即更新", (d, w) -> download(context, uiData.getDownloadUrl()))
                .setNegativeButton(force ? "退出" : "以后再说", (d, w) -> {
                    if (force) {
                        forceUpdateListener.onShouldForceUpdate();
                    }
                })
                .show();
    }

    /** Hands the APK to the system DownloadManager, saved as apkName.apk. */
    private void download(Context context, String downloadUrl) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl))
                .setTitle(apkName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, apkName + ".apk");
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
