/*
 * Runnable that stores a target, a byte flag and a selector; run passes the target and flag to
 * com.inmobi.media.fc.a when the selector is 0, and to com.inmobi.media.l0.a otherwise.
 */
package com.ixvonix.lib;

public final class FlagRunnable implements Runnable {
    public final byte flag;
    public final Object target;
    public final int selector;

    public FlagRunnable(final Object target, final byte flag, final int selector) {
        this.selector = selector;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                com.inmobi.media.fc.a((com.inmobi.media.fc) this.target, this.flag);
                break;
            }
            default: {
                // Every nonzero selector lands here, so target must then be an m0 or the cast
                // throws ClassCastException.
                com.inmobi.media.l0.a((com.inmobi.media.m0) this.target, this.flag);
                break;
            }
        }
    }
}
