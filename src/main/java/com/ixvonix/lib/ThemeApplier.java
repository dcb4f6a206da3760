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

    public final void apply(Context context, boolean force, boolean notify) {
        if (force) {
            instance.taskList = null;
        }
        instance.deliver(LibraryTaskListResource.loadLocal(instance, context).tasks(), null);
    }
}
