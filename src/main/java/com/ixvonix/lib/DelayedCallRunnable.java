/*
 * Runnable that hands its RolloutsState to a TaskHandler's execute. The kind value picks a branch,
 * but both branches make the same call.
 */
package com.ixvonix.lib;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

public final class DelayedCallRunnable implements Runnable {
    public final int kind;
    public final TaskHandler executor;
    public final RolloutsState argument;

    public DelayedCallRunnable(TaskHandler executor, RolloutsState argument, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            this.executor.execute(this.argument);
        } else {
            this.executor.execute(this.argument);
        }
    }
}
