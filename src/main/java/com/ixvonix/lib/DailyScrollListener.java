package com.ixvonix.lib;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of the daily task list: once the list settles, the daily adapter refreshes the
 * video previews of the visible range (as the other task lists do).
 */
public final class DailyScrollListener extends RecyclerView.OnScrollListener {
    public final DailyTaskFragment fragment;

    public DailyScrollListener(DailyTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        DailyDetailAdapter adapter = fragment.taskAdapter;
        // NO_POSITION (an empty list) leaves the adapter's range as it is.
        if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION && adapter != null) {
            adapter.refreshVisibleVideoPreviews(first, last);
        }
    }
}
