/*
 * Resolvable future that also acts as a ScheduledFuture. The constructor submits a TypedCallback
 * bound to this future and keeps the ScheduledFuture returned by that submission. b() cancels it,
 * and compareTo and getDelay delegate to it.
 */
package com.ixvonix.lib;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends AbstractResolvableFuture implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture(ScheduledSubmitter scheduledSubmitter) {
        this.delegate = scheduledSubmitter.schedule(new TypedCallback(this, 27));
    }

    @Override
    public final void b() {
        this.delegate.cancel(l());
    }

    @Override
    public final int compareTo(Object o) {
        return this.delegate.compareTo((Delayed) o);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
