/*
 * Runs a component callback on a thread, choosing by a mode fixed at construction: mode 0
 * completes the callback directly and any other mode hands it to a helper.
 */
package com.ixvonix.lib;

import com.vallania.sdk.flow.components.IComponent;

public final class ComponentRunnable implements Runnable {
    public final IComponent.ComponentCallback callback;
    public final int mode;

    public ComponentRunnable(IComponent.ComponentCallback cb, int mode) {
        this.mode = mode;
        this.callback = cb;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                callback.onComplete();
                break;
            // Every mode other than 0, negatives included, takes this branch and passes the
            // callback to f.a.
            default:
                com.vallania.sdk.flow.f.a(this.callback);
                break;
        }
    }
}
