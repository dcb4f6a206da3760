package com.ixvonix.lib;

/**
 * Whether a task may be shown: tasks whose resources the server has blocked are left out.
 */
public final class TaskFilter {
    private TaskFilter() {
    }

    public static boolean isAllowed(String taskId) {
        return taskId != null && !BlockedResSet.blocked.contains(taskId);
    }
}
