/*
 * Lays children out left to right and starts a new row whenever the next child would pass the
 * available width. onMeasure and onLayout walk the children with the same wrap rule, skip GONE
 * children and count margins, so the placed rows match the measured size. Each row is as tall as
 * its tallest child.
 */
package com.fendato.sanshiapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * RadioGroup whose buttons wrap into as many rows as they need, instead of one line.
 */
public class MyRadioGroupAuto extends RadioGroup {

    public MyRadioGroupAuto(Context context) {
        super(context);
    }

    public MyRadioGroupAuto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is taken off the available width. With an UNSPECIFIED width there is no limit,
        // so the children never wrap.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChildWithMargins needs margin layout params; RadioGroup's LayoutParams has
            // margins, which is why the cast below works.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > 0 check keeps a child wider than the row on a row of its own instead of
            // leaving an empty row above it. Example: maxWidth 300 and three children 120 wide:
            // the third gives 240 + 120 > 300, so it opens row two and x becomes 120.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            // width is the widest row seen, not the available width, so a wrap_content group
            // shrinks to fit its content.
            width = Math.max(width, x);
            rowHeight = Math.max(rowHeight, h);
        }
        // The loop never closes the last row, so its height is added here.
        height += rowHeight;
        // resolveSize keeps the result within the parent's spec, so an AT_MOST or EXACTLY limit
        // wins over the content size.
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge is in the group's own coordinates, because children are placed relative
        // to the group.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // This is the same break rule as in onMeasure, with the left padding in place of zero,
            // so rows break at the same children.
            if (x > getPaddingLeft() && x + w > maxRight) {
                y += rowHeight;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
