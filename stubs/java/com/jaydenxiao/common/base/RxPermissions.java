// Stand-in for an RxPermissions-like helper of the base framework (not served by any registry).
package com.jaydenxiao.common.base;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * request(..) emits true when every permission is granted: at once if they already are, else when
 * the activity's permission result arrives.
 */
public class RxPermissions {
    private static final int REQUEST_CODE = 42;
    private final Activity activity;
    private PublishSubject<Boolean> pending;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        pending = PublishSubject.create();
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        return pending;
    }

    void onResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PublishSubject<Boolean> subject = pending;
        pending = null;
        subject.onNext(granted);
        subject.onCompleted();
    }
}
