package com.ixvonix.lib;

/**
 * A thread waiting for a future's value, in the future's list of waiters: the thread (null once it
 * was woken or gave up) and the next waiter. The shared instance c marks a list that was handed out
 * for waking (no more waiters may join).
 */
public final class V {
    public static final V c = new V(false);

    public volatile Thread a;
    public volatile V b;

    private V(boolean unused) {
    }

    /** A waiter for the current thread. */
    public V() {
        this.a = Thread.currentThread();
    }
}
