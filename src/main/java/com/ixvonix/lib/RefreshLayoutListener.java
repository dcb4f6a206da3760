/*
 * Callback given a SmartRefreshLayout together with the RefreshStatus it moves from and the one it
 * moves to.
 */
package com.ixvonix.lib;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshLayoutListener {
    void onRefreshRequested(SmartRefreshLayout smartRefreshLayout, RefreshStatus fromState, RefreshStatus toState);
}
