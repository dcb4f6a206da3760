/*
 * A Runnable that, when run, applies one of five static operations to the held lifecycle object,
 * chosen by action.
 */
package com.ixvonix.lib;

public final class LifecycleRunnable implements Runnable {
    public final int action;
    public final com.ironsource.lifecycle.b lifecycle;

    public LifecycleRunnable(com.ironsource.lifecycle.b lifecycle, int action) {
        this.action = action;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void run() {
        // Actions 0, 1 and 2 call a, b and c, action 3 calls e, and any other value falls through
        // to d.
        switch (action) {
            case 0:
                com.ironsource.lifecycle.b.a(lifecycle);
                break;
            case 1:
                com.ironsource.lifecycle.b.b(lifecycle);
                break;
            case 2:
                com.ironsource.lifecycle.b.c(lifecycle);
                break;
            case 3:
                com.ironsource.lifecycle.b.e(lifecycle);
                break;
            default:
                com.ironsource.lifecycle.b.d(lifecycle);
        }
    }
}
