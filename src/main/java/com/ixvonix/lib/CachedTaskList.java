package com.ixvonix.lib;

/**
 * A cached list of pictures held in the AnalyticsHolder registries (*Lists): when a picture
 * changes for the user (MultiTypeHolder.clearCachesForUser), each list that holds it reloads.
 */
public interface CachedTaskList {
    boolean containsTask(String taskId);

    void reload(boolean force);

    /** Reloads without forcing. */
    default void reload() {
        reload(false);
    }
}
