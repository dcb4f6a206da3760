package com.ixvonix.lib;

import android.content.Context;

/**
 * The library's task list manager (the app's lazy manager): instance is its task list resource,
 * primary the Resource of its task lists (LibraryTaskData) and secondary their key summary.
 * apply loads the lists again, e.g. after the install channel changed, and publishes them.
 */
public final class ThemeApplier {
    public static final ThemeApplier INSTANCE = new ThemeApplier();

    public final LibraryTaskListResource instance = new LibraryTaskListResource();
    public final Object primary = instance.liveData;
    public final Object secondary = instance.summaryData;

    private ThemeApplier() {
    }

    /**
     * The lists fetched once are delivered again; otherwise (or with force) the server's are
     * fetched, and MultiTypeHolder saves and delivers them, or the saved ones when that fails.
     */
    public final void apply(Context context, boolean force, boolean notify) {
        if (force) {
            instance.taskList = null;
        }
        if (instance.taskList != null) {
            instance.deliver(instance.taskList.tasks(), null);
            return;
        }
        ApiClients.instance.getCommonApi().getLibraryTaskList()
                .enqueue((retrofit2.Callback) new MultiTypeHolder(instance, context.getApplicationContext(), null, 3));
    }
}
