/*
 * Serves a ViewPager from two parallel lists held by reference. fragments supply the pages and
 * their count, and titles supply each page's label at the same index.
 */
package com.fendato.sanshiapp.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the fragments given, titled by the titles at the same index.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public MyFragmentPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes fragments receive setUserVisibleHint calls as pages
        // change, instead of off-screen pages being capped at STARTED.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or asking for a page past its end
        // throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
