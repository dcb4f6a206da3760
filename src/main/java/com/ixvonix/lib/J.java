package com.ixvonix.lib;

import java.util.concurrent.Executor;

/**
 * A listener of a future: the task, the executor it runs on, and the next listener. The shared
 * instance d marks a list that has been handed out for running (no more listeners may join).
 */
public final class J {
    public static final J d = new J();

    public final Runnable a;
    public final Executor b;
    public J c;

    private J() {
        this.a = null;
        this.b = null;
    }

    public J(Runnable task, Executor executor) {
        this.a = task;
        this.b = executor;
    }
}
