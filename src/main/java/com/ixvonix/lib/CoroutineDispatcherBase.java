package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DebugStringsKt;

/**
 * The app's dispatchers on kotlinx's CoroutineDispatcher: key lookups, interception and limited
 * parallelism come from it, and subclasses run each block in dispatchTask.
 */
public abstract class CoroutineDispatcherBase extends CoroutineDispatcher {
    public static final CoroutineDispatcher.Key Key = CoroutineDispatcher.Key;

    public CoroutineDispatcherBase() {
        super();
    }

    public abstract void dispatchTask(CoroutineContext cont, Runnable tasks);

    @Override
    public void dispatch(final CoroutineContext coroutineContext0, final Runnable runnable) {
        this.dispatchTask(coroutineContext0, runnable);
    }

    @Override
    public String toString() {
        // Class name, '@' and the hex address, for debugging.
        return this.getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
    }
}
