/*
 * Tracks each gesture from ACTION_DOWN: the finger's raw screen offset is added to the view's
 * starting position, and once that offset passes the system touch slop the gesture becomes a drag.
 * Positions are clamped so the view stays inside its parent. A gesture that never crossed the slop
 * ends in performClick, so ordinary click listeners still work.
 */
package com.fendato.sanshiapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating button the user can drag anywhere inside its parent; a touch that does not move
 * counts as a click.
 */
public class DragFloatActionButton extends AppCompatImageView {

    private final int touchSlop;
    /**
     * Raw screen coordinates of the down event; raw values keep the offset stable while the view
     * itself moves under the finger.
     */
    private float downRawX;
    private float downRawY;
    /**
     * View position at the down event; each move sets the position to this plus the finger offset.
     */
    private float startX;
    private float startY;
    private boolean dragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                // Returning true claims the gesture, so the later move and up events reach this
                // view.
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Slop is measured as straight-line distance, e.g. dx 6 and dy 8 give 10 pixels.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // Clamps to [0, parent width − own width]; e.g. a parent of 1080, a button of
                    // 160 and start 1000 plus dx 50 give 920.
                    float x = Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth()));
                    float y = Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!dragging) {
                    performClick();
                }
                return true;
            // A cancelled gesture never clicks, even if it never moved.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
