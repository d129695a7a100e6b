/*
 * Keeps one shared, indeterminate progress dialog that cannot be cancelled. showDialogForLoading
 * dismisses a visible dialog before showing a new one. cancelDialogForLoading dismisses the most
 * recent dialog.
 */
package com.fendato.sanshiapp.utils;

import android.app.Activity;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class LoadingDialog {
    /**
     * Holds the last dialog, and through it its Activity, until the next show call replaces it.
     */
    private static MaterialDialog mLoadingDialog;

    public static MaterialDialog showDialogForLoading(Activity activity, String msg) {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
        mLoadingDialog = new MaterialDialog.Builder(activity)
                .content(msg)//提示内容
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .cancelable(false)
                .show();
        return mLoadingDialog;
    }

    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
