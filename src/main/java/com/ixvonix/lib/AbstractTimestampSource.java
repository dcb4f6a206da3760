/*
 * Base for objects that report a creation time; the default scope is null and the default policy
 * is the shared CachePolicies.DEFAULT.
 */
package com.ixvonix.lib;

public abstract class AbstractTimestampSource {

    public SourceScope getDefaultScope() {
        return null;
    }

    public CachePolicy getDefaultPolicy() {
        CachePolicy.Companion.getClass();
        return CachePolicies.DEFAULT;
    }

    public abstract Long getCreatedAt();
}
