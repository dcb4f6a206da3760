/*
 * Runs one of three static D5 methods on the stored target, chosen by kind: 0 calls b, 1 calls c,
 * and any other value calls a.
 */
package com.ixvonix.lib;

import com.inmobi.media.D5;

public final class DispatchRunnable5 implements Runnable {
    public final D5 target;
    public final int kind;

    public DispatchRunnable5(D5 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                D5.b(target);
                break;
            case 1:
                D5.c(target);
                break;
            default:
                D5.a(target);
                break;
        }
    }
}
