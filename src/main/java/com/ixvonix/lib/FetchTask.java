package com.ixvonix.lib;

/**
 * One retry of the realtime config fetch. The copy holds no fetch of its own, so each retry uses
 * up an attempt; when none are left the container tells its listeners.
 */
public final class FetchTask implements Runnable {
    public final ComponentContainer owner;
    public final int remainingAttempts;
    public final long targetVersion;

    public FetchTask(ComponentContainer owner, int remainingAttempts, long targetVersion) {
        this.owner = owner;
        this.remainingAttempts = remainingAttempts;
        this.targetVersion = targetVersion;
    }

    @Override
    public final void run() {
        this.owner.scheduleFetch(this.remainingAttempts - 1, this.targetVersion);
    }
}
