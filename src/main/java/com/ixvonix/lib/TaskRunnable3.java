/*
 * Runnable that forwards a stored target and callback to one of two static calls chosen by kind: 0
 * goes to bt.k and any other value goes to ct$a.c. Both values are captured at construction and
 * passed on unchanged.
 */
package com.ixvonix.lib;

import com.ironsource.ct$a;

public final class TaskRunnable3 implements Runnable {
    public final com.ironsource.ps callback;
    public final int kind;
    public final com.ironsource.ts target;

    public TaskRunnable3(com.ironsource.ts target, com.ironsource.ps callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.ironsource.bt.k(this.target, this.callback);
                return;
            default:
                ct$a.c(this.target, this.callback);
                return;
        }
    }
}
