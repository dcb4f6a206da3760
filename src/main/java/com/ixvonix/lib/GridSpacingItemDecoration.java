package com.ixvonix.lib;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid of spanCount columns: spacing between neighbouring cells and edgeSpacing
 * at the outer left and right (0 in both callers: cells touch the list's own padding) and below
 * every row. Items spanning the full width get only the outer edges.
 */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int edgeSpacing;
    public final int spacing;

    public GridSpacingItemDecoration(int spanCount, int edgeSpacing, int spacing) {
        this.spanCount = Math.max(1, spanCount);
        this.edgeSpacing = edgeSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        int span = 1;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            if (lp.getSpanIndex() >= 0) {
                column = lp.getSpanIndex();
                span = Math.max(1, lp.getSpanSize());
            }
        }
        // Each cell gets the same share of the total gap width (two edges plus spanCount-1
        // gaps), so all cells keep the same width: left(c) = edge + c * (spacing - share) and
        // right(c) = share - left(c).
        float share = (2f * edgeSpacing + (spanCount - 1) * spacing) / spanCount;
        float left = edgeSpacing + column * (spacing - share);
        int lastColumn = Math.min(spanCount - 1, column + span - 1);
        float right = share - (edgeSpacing + lastColumn * (spacing - share));
        outRect.left = Math.round(left);
        outRect.right = Math.round(right);
        outRect.bottom = spacing;
    }
}
