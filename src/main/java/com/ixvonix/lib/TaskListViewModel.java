/*
 * AndroidViewModel for one task list key that hands loading, refreshing and detail loading to
 * static Analytics methods. The from value decides whether refresh runs and whether loading uses
 * gallery mode. A static helper keeps one LiveData per key in AnalyticsHolder.taskEntries,
 * creating it on first request.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class TaskListViewModel extends AndroidViewModel {

    public final Application appContext;

    public final String taskListKey;

    public final String from;

    public final boolean hasCategories;

    public final boolean isRefresh;

    public final Lazy primaryLazy;

    public final Lazy secondaryLazy;

    public TaskListViewModel(Application appContext, String taskListKey, String from, boolean isRefresh) {
        super(appContext);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(taskListKey, "taskListKey");
        Intrinsics.checkNotNullParameter(from, "from");
        this.appContext = appContext;
        this.taskListKey = taskListKey;
        this.from = from;
        // Fixed to true for every instance and passed on every load.
        this.hasCategories = true;
        this.isRefresh = isRefresh;
        // Each lazy computes its value only on its first getValue.
        this.primaryLazy = LazyKt.lazy(new ViewModelLazyInitializer(25));
        this.secondaryLazy = LazyKt.lazy(new ViewModelLazyInitializer(26));
    }

    /**
     * The first call for a key stores a new RecTaskEntry, and every later call with that key
     * returns the same LiveData, so all observers of a key share it.
     */
    public static MutableLiveData getOrCreateLiveData(final String key) {
        final LinkedHashMap map = AnalyticsHolder.taskEntries;
        final RecTaskEntry entry;
        if ((entry = (RecTaskEntry) map.get(key)) != null) {
            return entry.liveData;
        } else {
            final RecTaskEntry entry2 = new RecTaskEntry(key);
            map.put(key, entry2);
            return entry2.liveData;
        }
    }

    public final MutableLiveData loadTaskList() {
        final Analytics instance = AnalyticsHolder.analytics;
        boolean b = Intrinsics.areEqual(from, "gallery");
        // The last argument is true only when from is exactly "gallery".
        return Analytics.getTaskListState(taskListKey, hasCategories, isRefresh, b);
    }

    public final void refreshTaskList() {
        final String from = this.from;
        // Only "gallery" and "spd" refresh; any other source makes this a no-op, unlike
        // clearTaskData, which refreshes in every case.
        if (Intrinsics.areEqual(from, "gallery") || Intrinsics.areEqual(from, "spd")) {
            final Analytics instance = AnalyticsHolder.analytics;
            Analytics.refreshTaskList(taskListKey);
        }
    }

    /**
     * Loads the list again from its first page, whatever screen opened it (after a change to
     * what it shows, such as a closed transfer card).
     */
    public final void clearTaskData() {
        Analytics.refreshTaskList(taskListKey);
    }

    public final void loadTaskDetail(String taskId, String taskKey, boolean background) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(taskKey, "taskKey");
        final Analytics instance = AnalyticsHolder.analytics;
        // The third argument is always false, whatever the caller passes; a null taskId or taskKey
        // throws in the parameter checks above.
        Analytics.loadTaskDetail(taskId, taskKey, false, background);
    }
}
