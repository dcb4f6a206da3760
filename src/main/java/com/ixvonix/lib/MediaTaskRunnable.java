/*
 * Runnable that calls one of four static methods on its target when run, chosen by type: 0 calls
 * b, 1 calls e, 2 calls d, and any other value calls c. The target and type are fixed at
 * construction, so one instance always makes the same call.
 */
package com.ixvonix.lib;

public final class MediaTaskRunnable implements Runnable {
    public final int type;
    public final com.inmobi.media.w5 target;

    public MediaTaskRunnable(com.inmobi.media.w5 w5Var, int i) {
        this.type = i;
        this.target = w5Var;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                com.inmobi.media.w5.b(this.target);
                return;
            case 1:
                com.inmobi.media.w5.e(this.target);
                return;
            case 2:
                com.inmobi.media.w5.d(this.target);
                return;
            default:
                com.inmobi.media.w5.c(this.target);
                return;
        }
    }
}
