package com.ixvonix.lib;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Kind 0: pull-to-refresh on the daily tasks reloads the task lists and today's pictures, and ends the spinner.
public final class DailyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DailyTaskFragment fragment;
    public final int kind;

    public DailyRefreshListener(DailyTaskFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        Analytics.refreshAllTaskListsForced();
        // The page's own list: today's pictures (the module list of today's date).
        ModuleEntry today = (ModuleEntry) AnalyticsHolder.modules.get(Analytics.getTodayDate());
        if (today != null) {
            today.refresh(true);
        }
        if (this.fragment.refreshLayout != null) {
            this.fragment.refreshLayout.setRefreshing(false);
        }
    }
}
