package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

// Touches the loaded page's items in the background (their briefs get cached), then hands the list to the page's
// adapter and redraws it on the UI thread.
public final class TaskListLoadRunnable implements Runnable {
    public final Fragment fragment;
    public final List items;
    public final FragmentActivity activity;
    public final List list;

    public TaskListLoadRunnable(Fragment fragment, List items, FragmentActivity activity, List list) {
        this.fragment = fragment;
        this.items = items;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void run() {
        for (Object item : this.items) {
            if (item instanceof com.norsalix.art.model.PaintingTaskBrief) {
                Analytics.findTaskBrief(((com.norsalix.art.model.PaintingTaskBrief) item).getId());
            }
        }
        this.activity.runOnUiThread(() -> {
            // The daily page's rows: the loaded list takes the place of its placeholders (the
            // adapter leaves its local rows, so every row is bound again).
            DailyDetailAdapter adapter = this.fragment instanceof DailyTaskFragment ? ((DailyTaskFragment) this.fragment).taskAdapter : null;
            if (adapter != null) {
                adapter.submitList((androidx.paging.PagedList) this.list);
                adapter.notifyDataSetChanged();
            }
            if (this.fragment.getView() != null) {
                this.fragment.getView().invalidate();
            }
        });
    }
}
