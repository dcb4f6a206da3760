package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * Span sizes of a recommendation grid, on the finish page or in the task detail dialog: preview,
 * title, header, footer and banner (ad) rows take the whole row, recommended pictures one column.
 */
public final class RecommendSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Object owner;
    public final int spanCount;

    public RecommendSpanSizeLookup(Object owner, int spanCount) {
        this.owner = owner;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        RecyclerView.Adapter adapter = null;
        if (owner instanceof TaskDetailDialog) {
            adapter = ((TaskDetailDialog) owner).adapter;
        } else if (owner instanceof TaskFinishedWithRecommendListActivity) {
            adapter = ((TaskFinishedWithRecommendListActivity) owner).getRecommendAdapter();
        }
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return 1;
        }
        return TaskSpanSizeLookup.isFullRow(adapter, position) ? spanCount : 1;
    }
}
