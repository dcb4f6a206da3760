/*
 * Runnable that passes its stored target to one of three static methods of the target's class,
 * picked by which: 0 calls c, 1 calls b, and any other value calls a.
 */
package com.ixvonix.lib;

public final class InMobiRunnable implements Runnable {
    public final com.inmobi.media.tc target;
    public final int which;

    public InMobiRunnable(com.inmobi.media.tc target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public void run() {
        int which = this.which;
        com.inmobi.media.tc target = this.target;
        switch(which) {
            case 0:
                com.inmobi.media.tc.c(target);
                break;
            case 1:
                com.inmobi.media.tc.b(target);
                break;
            default:
                com.inmobi.media.tc.a(target);
        }
    }
}
