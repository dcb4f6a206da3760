/*
 * Runnable that calls one of four static methods of com.ironsource.z on its target, picked by
 * kind.
 */
package com.ixvonix.lib;

public final class DispatchRunnable8 implements Runnable {
    public final int kind;
    public final com.ironsource.z target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.ironsource.z.j(this.target);
                return;
            case 1:
                com.ironsource.z.k(this.target);
                return;
            case 2:
                com.ironsource.z.f(this.target);
                return;
            // Any kind other than 0, 1 or 2 runs h, so out-of-range values are not rejected.
            default:
                com.ironsource.z.h(this.target);
                return;
        }
    }

    public DispatchRunnable8(com.ironsource.z source, int i) {
        this.kind = i;
        this.target = source;
    }
}
