/*
 * RecyclerView decoration that gives every item horizontalSpacing on both sides and
 * verticalSpacing below. Items whose adapter position is below firstRowCount also get
 * verticalSpacing above, unless the adapter is a CollectAdapter with noTopSpacing set.
 */
package com.ixvonix.lib;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration2 extends GroupBoundsDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // getChildAdapterPosition returns -1 for a view with no adapter position, which is below
        // any positive firstRowCount, so such a view also gets the top gap.
        int parentPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        CollectAdapter collectAdapter;
        if (adapter instanceof CollectAdapter) {
            collectAdapter = (CollectAdapter) adapter;
        } else {
            collectAdapter = null;
        }

        boolean noTopSpacing = collectAdapter != null ? collectAdapter.noTopSpacing : false;
        // Both sides get horizontalSpacing, so two items side by side end up 2 × horizontalSpacing
        // apart; 8 px per side leaves 16 px between them.
        outRect.right = outRect.left = this.horizontalSpacing;
        int spacing = this.verticalSpacing;
        // Only items of the first row get top spacing, unless the adapter disables it.
        if (!noTopSpacing && parentPosition < this.firstRowCount) {
            // With firstRowCount 3, positions 0 to 2 get the top gap and position 3 does not.
            outRect.top = spacing;
        }

        outRect.bottom = spacing;
    }

    /**
     * Number of leading adapter positions that count as the first row.
     */
    public final int firstRowCount;
    public final int verticalSpacing;
    public final int horizontalSpacing;

    public SpacingItemDecoration2(int firstRowCount, int verticalSpacing, int horizontalSpacing) {
        this.firstRowCount = firstRowCount;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }
}
