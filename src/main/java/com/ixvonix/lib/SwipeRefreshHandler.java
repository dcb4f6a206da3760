/*
 * Reloads the theme on the detail screen when the user pulls to refresh, by calling the activity's
 * refreshThemeData.
 */
package com.ixvonix.lib;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.activity.ThemeDetailActivity;

// Kind 1: pull-to-refresh on a theme reloads its data.
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final ThemeDetailActivity activity;
    public final int kind;

    public SwipeRefreshHandler(ThemeDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        // This runs on every pull, and nothing here stops the refresh indicator.
        this.activity.refreshThemeData();
    }
}
