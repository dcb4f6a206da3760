/*
 * Runnable that hands a stored owner and listener pair to one of three static entry points chosen
 * by which: 0 goes to bt.l, 1 to ct.h, and any other value to ct$a.b.
 */
package com.ixvonix.lib;

import com.ironsource.ct$a;

public final class IronSourceRunnable implements Runnable {
    public final com.ironsource.ns owner;
    public final com.ironsource.ts listener;
    public final int which;

    public IronSourceRunnable(com.ironsource.ts listener, com.ironsource.ns owner, int which) {
        this.which = which;
        this.listener = listener;
        this.owner = owner;
    }

    /**
     * Fixes which at 2, so run always takes the default branch. This constructor takes owner
     * first, while the three-argument one takes listener first.
     */
    public IronSourceRunnable(com.ironsource.ns owner, com.ironsource.ts listener) {
        this.which = 2;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        int which = this.which;
        com.ironsource.ns owner = this.owner;
        com.ironsource.ts listener = this.listener;
        switch (which) {
            case 0:
                com.ironsource.bt.l(owner, listener);
                return;
            case 1:
                com.ironsource.ct.h(owner, listener);
                return;
            default:
                ct$a.b(owner, listener);
                return;
        }
    }
}
