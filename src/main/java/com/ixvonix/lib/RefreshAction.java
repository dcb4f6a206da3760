package com.ixvonix.lib;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Kind 29: pull-to-refresh on the daily badges reloads the task lists and ends the spinner.
public final class RefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    public final DailyBadgeFragment fragment;
    public final int kind;

    public RefreshAction(DailyBadgeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        Analytics.refreshAllTaskListsForced();
        DailyBadgeBinding binding = this.fragment.binding;
        if (binding != null) {
            ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        }
    }
}
