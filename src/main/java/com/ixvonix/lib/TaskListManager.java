package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.tasklist.LibraryTaskList;

/**
 * Holds the library's list of task lists (the gallery's categories) for the whole app; null until
 * loaded. Loading reads the list that the last fetch saved (LibraryTaskListResource), or an empty
 * one.
 */
public final class TaskListManager {
    private static final TaskListManager INSTANCE = new TaskListManager();

    public LibraryTaskList libraryTaskList;

    public static TaskListManager getInstance() {
        return INSTANCE;
    }

    /** Loads the list unless one is held already; force loads it again. */
    public static void loadLibrary(Context context, boolean force) {
        if (INSTANCE.libraryTaskList == null || force) {
            INSTANCE.libraryTaskList = LibraryTaskListResource.loadLocal(new LibraryTaskListResource(), context);
        }
    }
}
