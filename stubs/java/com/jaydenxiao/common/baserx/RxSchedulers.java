// Stand-in for the MVP base framework com.jaydenxiao.common (not served by any registry).
package com.jaydenxiao.common.baserx;

import com.jaydenxiao.common.basebean.BaseRespose;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxSchedulers {

    /** Works on the io scheduler, answers on the main thread. */
    public static <T> Observable.Transformer<T, T> io_main() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** As io_main, and unwraps the envelope's data (the converter has already let only code 0 through). */
    public static <T> Observable.Transformer<BaseRespose<T>, T> handleResult() {
        return observable -> observable.map(BaseRespose::getData)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
