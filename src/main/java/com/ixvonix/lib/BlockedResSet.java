package com.ixvonix.lib;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Ids of the resources the server has blocked: the set saved under prefBlockedResSet is loaded at
 * start (BlockedResourceLoader) and each newer list from the server is added (BlockedResCallback).
 */
public final class BlockedResSet {
    public static final Set<String> blocked = Collections.synchronizedSet(new HashSet<>());

    private BlockedResSet() {
    }
}
