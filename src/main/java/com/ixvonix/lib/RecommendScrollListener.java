package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of the recommendation list under a task's detail. It keeps how far the list has
 * scrolled; once that passes the offset of the first recommended item, the preview is scrolled
 * away and the dialog's scroll helper (the touch area over the preview) is hidden, so touches
 * reach the list; back above the offset it shows again.
 */
public final class RecommendScrollListener extends RecyclerView.OnScrollListener {
    public final TaskDetailDialog dialog;
    public final int itemOffset;
    public int scrollTotal;

    public RecommendScrollListener(TaskDetailDialog dialog, int itemOffset) {
        this.dialog = dialog;
        this.itemOffset = itemOffset;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrollTotal = Math.max(0, scrollTotal + dy);
        View helper = dialog.scrollHelper;
        if (helper != null) {
            helper.setVisibility(scrollTotal > itemOffset ? View.GONE : View.VISIBLE);
        }
    }
}
