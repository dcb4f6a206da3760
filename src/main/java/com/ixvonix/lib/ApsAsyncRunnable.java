/*
 * Runnable that holds an ApsAsyncUtil.ApsReturnRunnable, its listener and an int mode, and on run
 * passes that pair to one of three static ApsAsyncUtil helpers chosen by the mode.
 */
package com.ixvonix.lib;

import com.amazon.aps.shared.util.ApsAsyncUtil;

public final class ApsAsyncRunnable implements Runnable {
    public final ApsAsyncUtil.ApsExecutionListener listener;
    public final int mode;
    public final ApsAsyncUtil.ApsReturnRunnable runnable;

    public ApsAsyncRunnable(ApsAsyncUtil.ApsReturnRunnable apsReturnRunnable, ApsAsyncUtil.ApsExecutionListener apsExecutionListener, int mode) {
        this.mode = mode;
        this.runnable = apsReturnRunnable;
        this.listener = apsExecutionListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 goes to d and mode 1 goes to b. Every other value, negatives included, falls
        // through to c.
        switch (this.mode) {
            case 0:
                ApsAsyncUtil.d(this.runnable, this.listener);
                return;
            case 1:
                ApsAsyncUtil.b(this.runnable, this.listener);
                return;
            default:
                ApsAsyncUtil.c(this.runnable, this.listener);
                return;
        }
    }
}
