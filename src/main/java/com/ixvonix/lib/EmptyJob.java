/*
 * Job that always reports active and never cancelled, and serves as its own snapshot.
 */
package com.ixvonix.lib;

public final class EmptyJob extends JobBase implements ActiveStateProvider {
    @Override
    public final EmptyJob getSnapshot() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }
}
