/*
 * Bounded string intern cache shared through the static shared instance: intern returns a
 * previously stored canonical string on a hit, otherwise interns the string with String.intern,
 * stores it and returns it. When a miss finds 180 or more entries, the whole map is cleared first.
 */
package com.ixvonix.lib;

import java.util.concurrent.ConcurrentHashMap;

public final class InternCache extends ConcurrentHashMap {
    private static final long serialVersionUID = 1L;
    public final Object lock;
    public static final InternCache shared;

    public final String intern(final String s) {
        final String s2 = (String)this.get((Object)s);
        if (s2 != null) {
            return s2;
        }
        if (this.size() >= 180) {
            synchronized (this.lock) {
                // Rechecked under the lock so that threads missing at the same time do not all
                // clear the map.
                if (this.size() >= 180) {
                    this.clear();
                }
            }
        }
        final String intern = s.intern();
        this.put(intern, intern);
        return intern;
    }

    static {
        shared = new InternCache();
    }

    public InternCache() {
        super(180, 0.8f, 4);
        this.lock = new Object();
    }
}
