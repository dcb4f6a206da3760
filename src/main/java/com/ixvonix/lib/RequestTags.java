package com.ixvonix.lib;

import java.util.Collections;
import java.util.Map;

/**
 * The extra values of an image request, by key (read-only). tags and entries are the same map.
 */
public final class RequestTags {
    public static final RequestTags EMPTY = new RequestTags(Collections.emptyMap());

    public final Map entries;
    public final Map tags;

    public RequestTags(Map entries) {
        this.entries = entries;
        this.tags = entries;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RequestTags && entries.equals(((RequestTags) other).entries));
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return "RequestTags(entries=" + entries + ")";
    }
}
