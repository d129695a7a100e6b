// Stand-in for the EasyPermission library (not served by any registry): a permission request through the front Activity.
package com.zyq.easypermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Granted already: onPermissionsAccess at once. Otherwise the alert info (if any) is shown, then
 * the system request is made; the answer is read when the activity resumes after it.
 */
public class EasyPermission {
    private int requestCode;
    private String[] perms = new String[0];
    private boolean autoOpenAppDetails;
    private PermissionAlertInfo alertInfo;
    private EasyPermissionResult result = new EasyPermissionResult();
    Activity activity;

    public static EasyPermission build() {
        return new EasyPermission();
    }

    public EasyPermission mRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermission mPerms(String... perms) {
        this.perms = perms;
        return this;
    }

    /** On a refusal the user cannot be asked again for, offer the app's settings page. */
    public EasyPermission setAutoOpenAppDetails(boolean autoOpenAppDetails) {
        this.autoOpenAppDetails = autoOpenAppDetails;
        return this;
    }

    public EasyPermission mAlertInfo(PermissionAlertInfo alertInfo) {
        this.alertInfo = alertInfo;
        return this;
    }

    public EasyPermission mResult(EasyPermissionResult result) {
        this.result = result;
        return this;
    }

    public void requestPermission() {
        activity = EasyPermissionHelper.getInstance().getTopActivity();
        if (denied().isEmpty()) {
            result.onPermissionsAccess(requestCode);
        } else if (alertInfo != null) {
            new AlertDialog.Builder(activity)
                    .setTitle(alertInfo.getTitle())
                    .setMessage(alertInfo.getContent())
                    .setPositiveButton("确定", (d, w) -> ask())
                    .setNegativeButton("取消", (d, w) -> result.onPermissionsDismiss(requestCode, denied()))
                    .setCancelable(false)
                    .show();
        } else {
            ask();
        }
    }

    private void ask() {
        List<String> denied = denied();
        EasyPermissionHelper.getInstance().setPending(this);
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                denied.add(perm);
            }
        }
        return denied;
    }

    /** The activity is back from the system request. */
    void onAnswered() {
        List<String> denied = denied();
        if (denied.isEmpty()) {
            result.onPermissionsAccess(requestCode);
            return;
        }
        result.onPermissionsDismiss(requestCode, denied);
        if (autoOpenAppDetails && !canAskAgain(denied)) {
            new AlertDialog.Builder(activity)
                    .setTitle("权限申请")
                    .setMessage("所需权限已被拒绝，请到应用设置中开启")
                    .setPositiveButton("去设置", (d, w) -> activity.startActivity(
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null))))
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    private boolean canAskAgain(List<String> denied) {
        for (String perm : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return false;
            }
        }
        return true;
    }
}
