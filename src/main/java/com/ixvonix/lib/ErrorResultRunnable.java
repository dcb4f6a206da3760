/*
 * Holds an ErrorResult and passes it to an AdTaskListener's onFailure when run. Mode 0 and every
 * other mode make the same call, so mode does not change the outcome.
 */
package com.ixvonix.lib;

public final class ErrorResultRunnable implements Runnable {
    public final int mode;
    public final AdTaskListener target;
    public final ErrorResult payload;

    public ErrorResultRunnable(AdTaskListener adTaskListener, ErrorResult errorResult, int mode) {
        this.mode = mode;
        this.target = adTaskListener;
        this.payload = errorResult;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                target.onFailure(payload);
                return;
            default:
                target.onFailure(payload);
                return;
        }
    }
}
