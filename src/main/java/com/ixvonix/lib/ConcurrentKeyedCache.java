/*
 * Wraps one ConcurrentHashMap, exposed as a public field, so callers on several threads can share
 * keyed entries.
 */
package com.ixvonix.lib;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentKeyedCache {

    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
