/*
 * Completes a pending future with the resolved value of another future. It acts only while the
 * owner's value still holds this runnable. A compare-and-set replaces the runnable with the value,
 * and only a successful swap goes on to call complete, so the owner is completed at most once
 * through this path.
 */
package com.ixvonix.lib;

public final class CompletionRunnable implements Runnable {
    public final PendingFuture owner;
    public final FutureResult future;

    public CompletionRunnable(PendingFuture owner, FutureResult future) {
        this.owner = owner;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PendingFuture pendingFuture = this.owner;
        if (pendingFuture.value != this) {
            return;
        }
        Object value = FutureBase.getFutureValue(this.future);
        if (FutureBase.atomicHelper.casValue(pendingFuture, this, value)) {
            FutureBase.complete(pendingFuture, false);
        }
    }
}
