// Stand-in for the MVP base framework com.jaydenxiao.common (not served by any registry): an Rx event bus
// plus the holder of a screen's subscriptions.
package com.jaydenxiao.common.baserx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class RxManager {
    private static final Map<Object, List<PublishSubject<Object>>> bus = new HashMap<>();
    private final Map<Object, PublishSubject<Object>> registered = new HashMap<>();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /** Receives, on the main thread, what any RxManager posts under eventName. */
    @SuppressWarnings("unchecked")
    public <T> void on(String eventName, Action1<T> action1) {
        PublishSubject<Object> subject = PublishSubject.create();
        synchronized (bus) {
            bus.computeIfAbsent(eventName, k -> new ArrayList<>()).add(subject);
        }
        registered.put(eventName, subject);
        add(subject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> action1.call((T) content), Throwable::printStackTrace));
    }

    public void post(Object tag, Object content) {
        List<PublishSubject<Object>> subjects;
        synchronized (bus) {
            subjects = bus.containsKey(tag) ? new ArrayList<>(bus.get(tag)) : new ArrayList<>();
        }
        for (PublishSubject<Object> subject : subjects) {
            subject.onNext(content);
        }
    }

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void clear() {
        subscriptions.clear();
        synchronized (bus) {
            for (Map.Entry<Object, PublishSubject<Object>> entry : registered.entrySet()) {
                List<PublishSubject<Object>> subjects = bus.get(entry.getKey());
                if (subjects != null) {
                    subjects.remove(entry.getValue());
                }
            }
        }
        registered.clear();
    }
}
