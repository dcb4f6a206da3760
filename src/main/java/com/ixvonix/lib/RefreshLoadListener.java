/*
 * Handles pull-to-refresh and load-more from a SmartRefreshLayout for a DailyQuestController. A
 * refresh marks the controller as refreshing, clears its model's task data and logs an event; when
 * the controller's current key equals the stored active task key it logs a second event carrying
 * that key. Load-more only ends the loading indicator once the controller's load state is SUCCESS
 * or ERROR.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshLoadListener implements OnRefreshListener, OnLoadMoreListener {
    public final DailyQuestController owner;

    public RefreshLoadListener(DailyQuestController owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        List list = DailyQuestController.ITEMS;
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        DailyQuestController dailyQuestController = this.owner;
        dailyQuestController.refreshing = true;
        // The controller's model must be set before any refresh, or this throws an
        // uninitialized-property exception.
        DailyQuestModel model = dailyQuestController.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        model.clearTaskData();
        Analytics.reportSimpleEvent("NoData_Refresh_onCreate");
        // Reading the lazy creates the view model if it does not exist yet.
        DayKeyViewModel dayKeyViewModel = (DayKeyViewModel) dailyQuestController.dayKeyLazy.getValue();
        String currentKey = dailyQuestController.getCurrentKey();
        boolean matches = false;
        // A null current key or an empty stored key gives no match; for example a key "abc"
        // against a stored "" stays false.
        if (currentKey != null) {
            String activeTaskKey = PreferenceStore.instance().getActiveTaskKey();
            if (activeTaskKey.length() != 0) {
                matches = currentKey.equals(activeTaskKey);
            }
        }
        if (matches) {
            Bundle contextualArgs = new Bundle();
            contextualArgs.putString("cardName", PreferenceStore.instance().getActiveTaskKey());
            Analytics.reportBundleEvent(contextualArgs, "Pagerefresh_TextContent_show");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        ResourceStatus2 loadState = this.owner.loadState;
        // In any other state the loading indicator keeps running until a later call finds SUCCESS
        // or ERROR.
        if (loadState == ResourceStatus2.SUCCESS || loadState == ResourceStatus2.ERROR) {
            boolean z = false;
            // Only SUCCESS passes true, so ERROR ends load-more as failed.
            if (loadState == ResourceStatus2.SUCCESS) {
                z = true;
            }
            ((SmartRefreshLayout) refreshLayout).finishLoadMore(z);
        }
    }
}
