/*
 * Value holder that pairs a coroutine Mutex with an optional SessionSubscriber; equality, hashing
 * and toString all cover both fields.
 */
package com.ixvonix.lib;

import com.google.firebase.sessions.api.SessionSubscriber;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

public final class Dependency {
    public final Mutex mutex;
    /**
     * Starts null and is mutable. Because equals and hashCode include it, setting it changes the
     * hash, so an instance already stored in a hash-based set or used as a map key is no longer
     * found.
     */
    public SessionSubscriber subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) other;
        if (!this.mutex.equals(dependency.mutex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriber, dependency.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }

    @Override
    public final int hashCode() {
        int mutexHash = this.mutex.hashCode() * 31;
        SessionSubscriber subscriber = this.subscriber;
        return mutexHash + (subscriber == null ? 0 : subscriber.hashCode());
    }
}
