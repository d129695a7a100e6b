/*
 * Extends RxJava 1's Subscriber so each caller writes only _onNext and _onError; onStart,
 * onCompleted and onError look after the shared LoadingDialog around the call.
 */
package com.fendato.sanshiapp.utils;

import android.app.Activity;
import android.content.Context;

import com.jaydenxiao.common.baserx.DataFormatException;
import com.jaydenxiao.common.baserx.ServerException;

import rx.Subscriber;

/**
 * Hands a call's result to _onNext and its failure, as a message for the user, to _onError. With
 * showDialog a loading dialog shows while the call runs.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    private final Context mContext;
    private final boolean showDialog;

    public RxSubscriber(Context context) {
        this(context, true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a live Activity gets the dialog; other contexts run the call without one.
        if (showDialog && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            LoadingDialog.showDialogForLoading((Activity) mContext, "加载中...");
        }
    }

    @Override
    public void onCompleted() {
        if (showDialog) {
            // Dismisses on both completion and error, since RxJava delivers exactly one of them as
            // the terminal event.
            LoadingDialog.cancelDialogForLoading();
        }
    }

    @Override
    public void onNext(T t) {
        // Leaves the dialog alone; for a single-item call it closes in onCompleted right after.
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
        // Server and data-format failures carry messages meant for the user; anything else, such
        // as a timeout, gets the generic network text.
        if (e instanceof ServerException || e instanceof DataFormatException) {
            _onError(e.getMessage());
        } else {
            _onError("网络错误，请稍后重试");
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
