/*
 * Stores the Application passed to init in one lazily created, process-wide instance, so code with
 * no Context of its own can reach the application context. Until init has run,
 * getApplicationContext returns null.
 */
package com.fendato.sanshiapp.utils;

import android.app.Application;
import android.content.Context;

public class ApplicationHelper {

    private static ApplicationHelper mApplicationHelper;

    private Application mApp;

    private ApplicationHelper() {

    }

    public static ApplicationHelper getInstance() {
        if (mApplicationHelper == null)
            mApplicationHelper = new ApplicationHelper();
        return mApplicationHelper;
    }

    /**
     * 初始化
     */
    public void init(Application app) {
        mApp = app;
    }

    /**
     * 获取
     */
    public Context getApplicationContext() {
        return mApp != null ? mApp.getApplicationContext() : null;
    }
}
