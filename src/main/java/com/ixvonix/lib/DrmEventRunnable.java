/*
 * Runnable that hands its dispatcher and listener pair to one of the static EventDispatcher
 * methods a, b, c or f, with kind choosing which. This lets the pair be posted for later execution
 * as a plain Runnable.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    /**
     * Kinds 0, 1 and 2 call b, c and a. Any other value falls to f.
     */
    public final int kind;

    public final DrmSessionEventListener.EventDispatcher dispatcher;

    public final DrmSessionEventListener listener;

    /**
     * kind comes last here, after the dispatcher and listener.
     */
    public DrmEventRunnable(final DrmSessionEventListener.EventDispatcher eventDispatcher, final DrmSessionEventListener drmSessionEventListener, final int n) {
        this.kind = n;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final DrmSessionEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        final DrmSessionEventListener drmSessionEventListener = this.listener;
        switch (kind) {
            default: {
                DrmSessionEventListener.EventDispatcher.f(eventDispatcher, drmSessionEventListener);
                return;
            }
            case 2: {
                DrmSessionEventListener.EventDispatcher.a(eventDispatcher, drmSessionEventListener);
                return;
            }
            case 1: {
                DrmSessionEventListener.EventDispatcher.c(eventDispatcher, drmSessionEventListener);
                return;
            }
            case 0: {
                DrmSessionEventListener.EventDispatcher.b(eventDispatcher, drmSessionEventListener);
                return;
            }
        }
    }
}
