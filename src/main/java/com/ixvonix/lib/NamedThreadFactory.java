/*
 * Thread factory whose naming scheme is chosen by type: numbered loading threads, numbered
 * concurrency threads, or a single fixed name.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {
    public final int type;
    public Serializable state;

    /**
     * state is an AtomicInteger for types 0 and 1 and a String only for type 2; other types leave
     * it null.
     */
    public NamedThreadFactory(int i) {
        this.type = i;
        switch (i) {
            case 0:
                this.state = new AtomicInteger();
                return;
            default:
                return;
            case 1:
                this.state = new AtomicInteger(1);
                return;
            case 2:
                this.state = "BlockCanary-".concat("File-IO");
                return;
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.type) {
            case 0:
                // getAndIncrement gives names "LoadingTask #0", "#1" and so on, and stays unique
                // across threads because the counter is atomic.
                return new Thread(runnable, "LoadingTask #" + ((AtomicInteger) this.state).getAndIncrement());
            case 1:
                // This counter starts at 1, so the first thread is "ConcurrencyUtil#1".
                return new Thread(runnable, "ConcurrencyUtil#" + ((AtomicInteger) this.state).getAndIncrement());
            default:
                Intrinsics.checkNotNullParameter(runnable, "runnable");
                String name = (String) this.state;
                // All threads from type 2 share the name "BlockCanary-File-IO"; for types above 2
                // the name is null, and the Thread constructor throws NullPointerException.
                return new Thread(runnable, name);
        }
    }
}
