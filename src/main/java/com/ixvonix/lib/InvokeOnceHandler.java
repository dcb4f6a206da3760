/*
 * Guards its callback with a volatile int flag. The flag is flipped through one static
 * AtomicIntegerFieldUpdater, so no separate atomic object is needed per instance.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Handler that forwards the cancellation cause to its callback at most once.
 */
public final class InvokeOnceHandler extends JobChildNode {
    private volatile int _invoked$volatile;
    public final ValueConsumer callback;

    public InvokeOnceHandler(ValueConsumer callback) {
        this.callback = callback;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isCompleted() {
        return true;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        // compareAndSet from 0 to 1 lets exactly one caller win. Later or racing calls see 1 and
        // skip the callback.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.callback.invoke(cause);
        }
    }

    /**
     * The updater finds the field by its name string, so renaming the field without updating this
     * string fails when the class is initialised.
     */
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
}
