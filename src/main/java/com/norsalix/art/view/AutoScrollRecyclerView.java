/*
 * Scrolls a horizontal list by itself. startAutoScroll sets running and posts step, which moves
 * the list 2 pixels and reposts itself for the next animation frame. stopAutoScroll clears the
 * flag and removes any pending step, and detaching from the window calls it, so a detached view
 * stops posting frames.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal strip of pictures that scrolls on its own, a few pixels per frame, and ignores
 * touches.
 */
public class AutoScrollRecyclerView extends RecyclerView {

    private boolean running;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            scrollBy(2, 0);
            postOnAnimation(this);
        }
    };

    public AutoScrollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }

    public static void startAutoScroll(AutoScrollRecyclerView view) {
        // Without this guard, a second start would queue a second step and double the scroll
        // speed.
        if (view.running) {
            return;
        }
        view.running = true;
        view.postOnAnimation(view.step);
    }

    public void stopAutoScroll() {
        running = false;
        removeCallbacks(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Claims every touch so that no child ever sees it. Since onTouchEvent also consumes it,
        // the user cannot drag or fling the strip.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return true;
    }
}
