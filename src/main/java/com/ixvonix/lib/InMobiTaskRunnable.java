/*
 * Runnable wrapping a com.inmobi.media.s8 target: selector 0 calls s8.b on it, any other selector
 * calls s8.a.
 */
package com.ixvonix.lib;

public final class InMobiTaskRunnable implements Runnable {
    public final com.inmobi.media.s8 target;
    public final int selector;

    public InMobiTaskRunnable(final com.inmobi.media.s8 target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            // Listed first, but it matches every nonzero selector.
            default: {
                com.inmobi.media.s8.a(this.target);
                break;
            }
            case 0: {
                com.inmobi.media.s8.b(this.target);
                break;
            }
        }
    }
}
