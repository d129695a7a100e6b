// Stand-in for the rv-gallery library (not served by any registry): a paging RecyclerView gallery with a side peek and a scale effect.
package com.ryan.rv_gallery;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Items fill the width left between the two side peeks and snap one page at a time.
 * getScrolledPosition() counts from the second item, as the callers read it: the page in view is
 * item getScrolledPosition() + 1 (-1 while the first item is in view).
 */
public class GalleryRecyclerView extends RecyclerView {
    private int flingSpeed = Integer.MAX_VALUE;
    private int pageMargin;
    private int leftPageVisibleWidth;
    private float animFactor;
    private int animType;
    private int initPosition;
    private int scrolledX;

    public GalleryRecyclerView(@NonNull Context context) {
        super(context);
    }

    public GalleryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Caps the fling velocity (px/s). */
    public GalleryRecyclerView initFlingSpeed(int speed) {
        this.flingSpeed = speed;
        return this;
    }

    /** Space between pages and the width of the neighbour pages left visible, both in dp. */
    public GalleryRecyclerView initPageParams(int pageMargin, int leftPageVisibleWidth) {
        this.pageMargin = pageMargin;
        this.leftPageVisibleWidth = leftPageVisibleWidth;
        return this;
    }

    /** How much a page away from the centre shrinks (0.1 = to 90%). */
    public GalleryRecyclerView setAnimFactor(float factor) {
        this.animFactor = factor;
        return this;
    }

    /** 0: pages away from the centre are scaled down; any other value: no effect. */
    public GalleryRecyclerView setAnimType(int type) {
        this.animType = type;
        return this;
    }

    public GalleryRecyclerView initPosition(int position) {
        this.initPosition = position;
        return this;
    }

    public GalleryRecyclerView setUp() {
        final int margin = dp(pageMargin);
        int side = margin + dp(leftPageVisibleWidth);
        setClipToPadding(false);
        setPadding(side, getPaddingTop(), side, getPaddingBottom());
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                outRect.left = margin / 2;
                outRect.right = margin - margin / 2;
            }
        });
        new PagerSnapHelper().attachToRecyclerView(this);
        if (initPosition > 0) {
            post(() -> scrollBy(initPosition * pageWidth(), 0));
        }
        return this;
    }

    public int getScrolledPosition() {
        int page = pageWidth();
        return page > 0 ? Math.round(scrolledX / (float) page) - 1 : -1;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        velocityX = Math.max(-flingSpeed, Math.min(flingSpeed, velocityX));
        velocityY = Math.max(-flingSpeed, Math.min(flingSpeed, velocityY));
        return super.fling(velocityX, velocityY);
    }

    /**
     * RecyclerView reports each scroll step here as (x, y, x - dx, y - dy) before any listener,
     * so the distance is counted before View.OnScrollChangeListener reads the position.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        scrolledX += l - oldl;
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        animatePages();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        animatePages();
    }

    private void animatePages() {
        int page = pageWidth();
        if (animType != 0 || page <= 0) {
            return;
        }
        float center = getPaddingLeft() + page / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = Math.min(1f, Math.abs((child.getLeft() + child.getRight()) / 2f - center) / page);
            float scale = 1f - animFactor * offset;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
