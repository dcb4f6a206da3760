/*
 * Sets horizontal item offsets for a RecyclerView, with no vertical change: even positions get
 * right padding, odd positions left padding.
 */
package com.ixvonix.lib;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public final class AlternatingSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // The padding is the rounded result of ContextHolder.dpToPx(7f) and goes on one side only.
        if (position % 2 == 0) {
            outRect.left = 0;
            outRect.right = kotlin.math.MathKt.roundToInt(ContextHolder.dpToPx(7f));
        } else {
            outRect.left = kotlin.math.MathKt.roundToInt(ContextHolder.dpToPx(7f));
            outRect.right = 0;
        }
    }
}
