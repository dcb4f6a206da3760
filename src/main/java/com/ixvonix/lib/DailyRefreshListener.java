package com.ixvonix.lib;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Kind 0: pull-to-refresh on the daily tasks reloads the task lists and ends the spinner.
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
        if (this.fragment.refreshLayout != null) {
            this.fragment.refreshLayout.setRefreshing(false);
        }
    }
}
