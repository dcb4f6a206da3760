package com.ixvonix.lib;

import java.util.Set;

/** The ids of the tasks that the user collected. */
public class CollectResult {
    public final Set<String> collectedIds;

    public CollectResult(Set<String> collectedIds) {
        this.collectedIds = collectedIds;
    }

    public Set<String> getIds() {
        return collectedIds;
    }
}
