// Stand-in for the MVP base framework com.jaydenxiao.common (not served by any registry): the fragment base.
package com.jaydenxiao.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jaydenxiao.common.baserx.RxManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Inflates getLayoutResource(), binds the views, creates the presenter, then initPresenter() and initView(). */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    public T mPresenter;
    public RxManager mRxManager;
    protected View rootView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        }
        mRxManager = new RxManager();
        unbinder = ButterKnife.bind(this, rootView);
        mPresenter = BasePresenter.create(getClass());
        if (mPresenter != null) {
            mPresenter.mContext = getActivity();
        }
        initPresenter();
        initView();
        return rootView;
    }

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected abstract void initView();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRxManager.clear();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        unbinder.unbind();
        rootView = null;
    }
}
