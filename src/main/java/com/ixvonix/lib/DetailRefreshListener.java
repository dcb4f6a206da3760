/*
 * The kind is stored but never read: any refresh gesture calls requestModuleData on the held
 * activity.
 */
package com.ixvonix.lib;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.activity.ModuleDetailActivity;

// Kind 23: pull-to-refresh on the module detail reloads its data.
public final class DetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ModuleDetailActivity activity;
    public final int kind;

    public DetailRefreshListener(ModuleDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        // Nothing here clears the refreshing state of the layout.
        this.activity.requestModuleData();
    }
}
