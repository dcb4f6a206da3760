/*
 * Runs one of two static calls on the stored target when executed as a Runnable: kind 0 calls t3.f
 * and any other kind calls t3.e.
 */
package com.ixvonix.lib;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final com.ironsource.uk target;

    public DeferredActionRunnable(com.ironsource.uk target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.ironsource.t3.f(this.target);
                return;
            default:
                com.ironsource.t3.e(this.target);
                return;
        }
    }
}
