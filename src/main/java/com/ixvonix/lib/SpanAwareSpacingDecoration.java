/*
 * Sets RecyclerView item offsets from view types. Position 0 gets no insets. Items of view type 2
 * alternate the extra side padding by their order among type-2 items, and the result is cached per
 * position. Other types get the extra padding on both sides. Each side gets spacing plus, on a
 * padded side, the rounded dpToPx(7.0f) value.
 */
package com.ixvonix.lib;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

public final class SpanAwareSpacingDecoration extends GroupBoundsDecoration {
    public final int spacing;
    public final int topRows = 2;
    /**
     * Maps a position to whether its left side is padded; valid only while the adapter's item
     * count stays at lastItemCount.
     */
    public final LinkedHashMap parityCache = new LinkedHashMap();
    public int lastItemCount = -1;

    public SpanAwareSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        boolean padLeft;
        boolean padRight;
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        // A change in item count clears the cache; -1 forces this on the first call.
        if (this.lastItemCount != itemCount) {
            this.parityCache.clear();
            this.lastItemCount = itemCount;
        }
        // Returns before the cache and type checks, so position 0 is never counted or cached.
        if (position == 0) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            return;
        }
        RecyclerView.Adapter typeAdapter = parent.getAdapter();
        int itemViewType = typeAdapter != null ? typeAdapter.getItemViewType(position) : -1;
        if (itemViewType == 2) {
            Integer key = Integer.valueOf(position);
            LinkedHashMap linkedHashMap = this.parityCache;
            Object obj = linkedHashMap.get(key);
            if (obj == null) {
                // Count type-2 items up to and including this one; odd positions in that sequence get the left inset
                int count = 0;
                // Scans from 0 on a cache miss, so the first lookup of a position costs one
                // getItemViewType call per earlier item.
                for (int index = 0; index <= position; index++) {
                    RecyclerView.Adapter loopAdapter = parent.getAdapter();
                    if (loopAdapter != null && loopAdapter.getItemViewType(index) == 2) {
                        count++;
                    }
                }
                // Example: type-2 items at positions 1, 2, 3 give counts 1, 2, 3, so padding goes
                // left, right, left.
                obj = Boolean.valueOf(count % 2 != 0);
                linkedHashMap.put(key, obj);
            }
            padLeft = ((Boolean) obj).booleanValue();
            padRight = !padLeft;
        } else {
            padRight = true;
            padLeft = true;
        }
        int itemSpacing = this.spacing;
        if (padLeft) {
            // Example: with spacing 4 and a 7dp value of 14, the padded side gets 18 and the other
            // side 4.
            outRect.left = kotlin.math.MathKt.roundToInt(ContextHolder.dpToPx(7.0f)) + itemSpacing;
        } else {
            outRect.left = itemSpacing;
        }
        if (padRight) {
            outRect.right = kotlin.math.MathKt.roundToInt(ContextHolder.dpToPx(7.0f)) + itemSpacing;
        } else {
            outRect.right = itemSpacing;
        }
        // Only position 1 can reach this with topRows 2; later positions keep whatever top value
        // outRect already held.
        if (position < this.topRows) {
            outRect.top = 0;
        }
        outRect.bottom = 0;
    }
}
