package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * The ids of the downloaded task resources and, when asked for, each task result's state by id.
 */
public final class ResourceSnapshot {
    public final Set<String> resourceIds;
    public final LinkedHashMap taskResultStates;

    public ResourceSnapshot(Set<String> resourceIds, LinkedHashMap taskResultStates) {
        this.resourceIds = resourceIds;
        this.taskResultStates = taskResultStates;
    }
}
