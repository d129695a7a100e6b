// Stand-in for the MVP base framework com.jaydenxiao.common (not served by any registry): the presenter base.
package com.jaydenxiao.common.base;

import android.content.Context;

import com.jaydenxiao.common.baserx.RxManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BasePresenter<T> {
    public Context mContext;
    public T mView;
    public RxManager mRxManage = new RxManager();

    public void setVM(T view) {
        this.mView = view;
    }

    public void onDestroy() {
        mRxManage.clear();
    }

    /** Makes the presenter named by the first type argument of the view's base class, or null if it names none. */
    @SuppressWarnings("unchecked")
    static <P extends BasePresenter> P create(Class<?> viewClass) {
        for (Class<?> c = viewClass; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        return (P) ((Class<?>) argument).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return null;
    }
}
