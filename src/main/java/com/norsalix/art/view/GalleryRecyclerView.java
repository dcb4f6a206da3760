/*
 * Uses a horizontal LinearLayoutManager and, on every scroll step, rescales each visible child by
 * how far its centre is from the view's centre. setDefaultPosition jumps to an item and reapplies
 * the scale after the jump is laid out. getCurrentPosition reports the child whose centre is
 * closest. autoScrolling is a flag for callers: setAutoScrolling sets it and a user drag clears
 * it.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal carousel: the item nearest the middle is shown at full size and the others shrink
 * to mSelectedScale by their distance from it. autoScrolling is set while the gallery scrolls
 * itself (galleryScroll).
 */
public class GalleryRecyclerView extends RecyclerView {

    /**
     * A value of 1 means no shrinking. With 0.8, children whose centre is half the width or more
     * from the middle end at 80%.
     */
    private float mSelectedScale = 1f;
    private boolean autoScrolling;

    public GalleryRecyclerView(Context context) {
        this(context, null);
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                applyScale();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A finger drag means the user has taken over, so the flag is cleared even if it
                // was set.
                if (newState == SCROLL_STATE_DRAGGING) {
                    autoScrolling = false;
                }
            }
        });
    }

    public void setMSelectedScale(float scale) {
        mSelectedScale = scale;
        applyScale();
    }

    public boolean getAutoScrolling() {
        return autoScrolling;
    }

    public void setAutoScrolling(boolean autoScrolling) {
        this.autoScrolling = autoScrolling;
    }

    /** Shows the item at position in the middle. */
    public void setDefaultPosition(int position) {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            // Before the first layout the width is 0, so the item goes to the left edge. Once laid
            // out, its left edge sits a quarter of the width in, for example 270 px on a 1080 px
            // view.
            int offset = getWidth() > 0 ? getWidth() / 4 : 0;
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, offset);
        } else {
            scrollToPosition(position);
        }
        // Posted so the scale is applied after the jump has been laid out and the children are in
        // their new positions.
        post(this::applyScale);
    }

    /** The adapter position of the item nearest the middle; -1 when empty. */
    public int getCurrentPosition() {
        View child = centerChild();
        return child != null ? getChildAdapterPosition(child) : NO_POSITION;
    }

    private View centerChild() {
        float middle = getWidth() / 2f;
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Compares each child's horizontal midpoint with the view's. When two children are
            // equally close, the first one found wins.
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - middle);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private void applyScale() {
        float middle = getWidth() / 2f;
        // The width is 0 before layout, and returning here avoids dividing by zero below.
        if (middle <= 0f) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The distance is measured in half-widths and capped at 1, then mapped linearly to a
            // scale. With mSelectedScale 0.8, a child halfway to the edge (0.5) gets 1 - 0.2 × 0.5
            // = 0.9.
            float distance = Math.min(1f, Math.abs((child.getLeft() + child.getRight()) / 2f - middle) / middle);
            float scale = 1f - (1f - mSelectedScale) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
