/*
 * Wraps a TabLayout in a FrameLayout and builds each tab from a TextView whose color follows the
 * selected state. The tab mode is reset by count each time a tab is added. The pager link keeps
 * one listener at a time, so repeated setup never stacks duplicate page switches.
 */
package com.fendato.sanshiapp.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.fendato.sanshiapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A material TabLayout whose tabs are plain text views (dark when selected, grey otherwise). The
 * callers add the tabs themselves; setupWithViewPager only links tab taps to the pager, so those
 * tabs are kept.
 */
public class EnhanceTabLayout extends FrameLayout {

    private final TabLayout mTabLayout;
    /**
     * Listener installed by the last setupWithViewPager call, kept so a later call can remove it;
     * null until the first call.
     */
    private TabLayout.ViewPagerOnTabSelectedListener pagerListener;

    public EnhanceTabLayout(Context context) {
        this(context, null);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTabLayout = new TabLayout(context);
        // MATCH_PARENT lets the wrapper's own size decide the tab strip's size.
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public void addTab(String title) {
        TextView tv = new TextView(getContext());
        tv.setText(title);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The first matching state wins, so selected tabs get black and the empty state matches
        // every other tab with text_gray.
        tv.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{ContextCompat.getColor(getContext(), R.color.black),
                        ContextCompat.getColor(getContext(), R.color.text_gray)}));
        // The mode follows the count after this add, e.g. adding the fifth tab switches the strip
        // from fixed to scrollable.
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(tv));
        // Many tabs (the home categories) scroll; a few share the width.
        mTabLayout.setTabMode(mTabLayout.getTabCount() > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        mTabLayout.addOnTabSelectedListener(listener);
    }

    /**
     * Tapping a tab shows the pager page at the same index. The callers add the pager-to-tab
     * direction themselves (TabLayoutOnPageChangeListener). Calling again replaces the link.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // Removing the old link first means two pagers never both switch on one tap.
        if (pagerListener != null) {
            mTabLayout.removeOnTabSelectedListener(pagerListener);
        }
        pagerListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager);
        mTabLayout.addOnTabSelectedListener(pagerListener);
    }
}
