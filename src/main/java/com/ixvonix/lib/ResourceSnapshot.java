package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * The ids of the saved (collected) task resources and, when asked for, each task result's state by
 * id. Its callers read it as the collect result.
 */
public final class ResourceSnapshot extends CollectResult {
    public final Set<String> resourceIds;
    public final LinkedHashMap taskResultStates;

    public ResourceSnapshot(Set<String> resourceIds, LinkedHashMap taskResultStates) {
        super(resourceIds);
        this.resourceIds = resourceIds;
        this.taskResultStates = taskResultStates;
    }
}
