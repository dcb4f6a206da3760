package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Told once the download's priority was changed; the listener keeps no state about it.
public final class PriorityCallback implements Runnable, Function1 {
    public final FragmentDownloadListener owner;
    public final int id;
    public final Object priority;

    public PriorityCallback(FragmentDownloadListener owner, int id, Object priority) {
        this.owner = owner;
        this.id = id;
        this.priority = priority;
    }

    @Override
    public final void run() {
    }

    @Override
    public final Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
