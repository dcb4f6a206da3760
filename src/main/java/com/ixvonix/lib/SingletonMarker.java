/*
 * Stateless marker whose instances are all equal and share one hash code, so any instance, not
 * only INSTANCE, matches in maps and equality checks.
 */
package com.ixvonix.lib;

public final class SingletonMarker {
    public static final SingletonMarker INSTANCE = new SingletonMarker();

    @Override
    public final boolean equals(Object object) {
        return object instanceof SingletonMarker;
    }

    @Override
    public final int hashCode() {
        return SingletonMarker.class.hashCode();
    }
}
