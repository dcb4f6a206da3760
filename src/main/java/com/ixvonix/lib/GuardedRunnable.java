/*
 * Runnable that pairs a task with an AtomicBoolean. When run, it hands both to one of two static
 * Threads helpers chosen by kind: 0 picks one, and any other value picks the other.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.Threads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedRunnable implements Runnable {

    public final int kind;

    public final Runnable runnable;

    public final AtomicBoolean flag;

    public GuardedRunnable(Runnable runnable, AtomicBoolean atomicBoolean, int kind) {
        this.kind = kind;
        this.runnable = runnable;
        this.flag = atomicBoolean;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Threads.a(this.runnable, this.flag);
                break;
            default:
                Threads.c(this.runnable, this.flag);
                break;
        }
    }
}
