// Stand-in for the MVP base framework com.jaydenxiao.common (not served by any registry).
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.content.pm.PackageManager;

public class APPUtil {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
