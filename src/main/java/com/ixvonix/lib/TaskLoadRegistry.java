package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Pending task loads of the painting screens, by request id, and the bus on which a retry of a
 * load is posted (ReloadTaskEvent).
 */
public final class TaskLoadRegistry {
    public static final TaskEventBus events = new TaskEventBus();
    public static final Map<Integer, String> pendingIds = new LinkedHashMap<>();

    private TaskLoadRegistry() {
    }
}
