/*
 * Resolves a set of providers into one value set on the first get call and serves an unmodifiable
 * view of that set afterwards.
 */
package com.ixvonix.lib;

import com.google.firebase.inject.Provider;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements Provider {
    public volatile Set resolvedSet;

    public volatile Set pendingProviders;

    @Override
    public final Object get() {
        // The volatile read skips locking once resolved; the second check inside the lock stops
        // two threads from building the set twice.
        if (resolvedSet == null) {
            synchronized (this) {
                if (resolvedSet == null) {
                    // Equal values from different providers collapse into one entry, and this
                    // concurrent-map-backed set rejects null values with an exception.
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        for (Provider provider : (Set<Provider>) pendingProviders) {
                            set.add(provider.get());
                        }
                        resolvedSet = set;
                        pendingProviders = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(resolvedSet);
    }
}
