package com.ixvonix.lib;

import androidx.paging.PagedList;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;
import java.util.Set;

/**
 * Kind 0: the ids of the collected tasks arrived: each theme task takes its collected flag from
 * them, and the theme's list goes to the adapter and shows, as CollectStatusCallback does on the
 * module screen (on an error the list shows with the flags it had).
 */
public final class ThemeCollectStatusCallback implements ResultCallback2 {
    public final ThemeDetailActivity activity;
    public final List tasks;
    public final int kind;

    public ThemeCollectStatusCallback(ThemeDetailActivity activity, List tasks, int kind) {
        this.activity = activity;
        this.tasks = tasks;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        Set ids = (Set) result;
        for (Object task : this.tasks) {
            PaintingTaskBrief brief = (PaintingTaskBrief) task;
            brief.setCollect(ids.contains(brief.getId()) ? 1 : 0);
        }
        showTasks();
    }

    @Override
    public final void onError2(Throwable error) {
        showTasks();
    }

    private void showTasks() {
        if (!this.activity.isDestroyed()) {
            this.activity.paintingTaskAdapter.submitList((PagedList) this.tasks);
            this.activity.showContentState();
        }
    }
}
