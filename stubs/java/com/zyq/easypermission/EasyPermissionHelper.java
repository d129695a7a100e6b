// Stand-in for the EasyPermission library (not served by any registry): tracks the front activity so requests need none passed in.
package com.zyq.easypermission;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zyq.easypermission.bean.EasyAppSettingDialogStyle;

public class EasyPermissionHelper {
    private static final EasyPermissionHelper INSTANCE = new EasyPermissionHelper();
    private Activity topActivity;
    private EasyAppSettingDialogStyle dialogStyle;
    /** The request waiting for the user's answer, checked when its activity resumes. */
    private EasyPermission pending;

    public static EasyPermissionHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
                EasyPermission request = pending;
                if (request != null && request.activity == activity) {
                    pending = null;
                    request.onAnswered();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity == activity) {
                    topActivity = null;
                }
                if (pending != null && pending.activity == activity) {
                    pending = null;
                }
            }
        });
    }

    public void setDialogStyle(EasyAppSettingDialogStyle dialogStyle) {
        this.dialogStyle = dialogStyle;
    }

    Activity getTopActivity() {
        return topActivity;
    }

    void setPending(EasyPermission request) {
        pending = request;
    }
}
