/*
 * Recomputes and publishes the value of a ComputableLiveData, or schedules that work, depending on
 * kind. Both kinds share the liveData's AtomicBoolean flags b and c, and those flags keep the
 * recompute loop from running twice at once.
 */
package com.ixvonix.lib;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.ComputableLiveData;
import androidx.paging.PagedList;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class ComputableLiveDataRunnable implements Runnable {
    public final int kind;
    public final ComputableLiveData liveData;

    public ComputableLiveDataRunnable(ComputableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        // Any non-zero kind counts as a scheduling request.
        if (this.kind != 0) {
            ComputableLiveData this$0 = this.liveData;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            boolean isActive = this$0.a.c > 0;
            // The compareAndSet is evaluated before isActive, so b is set to true even when the
            // test fails and d is not submitted.
            if (this$0.b.compareAndSet(false, true) && isActive) {
                ArchTaskExecutor.b().a(this$0.d);
            }
        } else {
            ComputableLiveData this$02 = this.liveData;
            Intrinsics.checkNotNullParameter(this$02, "this$0");
            boolean computed;
            AtomicBoolean invalid;
            do {
                AtomicBoolean computing = this$02.c;
                computed = false;
                // Only a thread that wins the change of c from false to true computes. Others skip
                // the work and rely on the winner's outer recheck.
                boolean acquired = computing.compareAndSet(false, true);
                invalid = this$02.b;
                if (acquired) {
                    PagedList data = null;
                    try {
                        // Recompute while invalidated, then publish the latest value once
                        while (invalid.compareAndSet(true, false)) {
                            // Only the value from the last pass is kept. For example, if b is set
                            // twice during one compute, the while loop runs a second pass and
                            // publishes just that result.
                            data = this$02.a();
                            computed = true;
                        }
                        if (computed) {
                            this$02.a.j(data);
                        }
                    } finally {
                        // c is released in finally, so an exception from the compute cannot lock
                        // out later runs.
                        computing.set(false);
                    }
                }
            } while (computed && invalid.get());
        }
    }
}
