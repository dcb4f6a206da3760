/*
 * A Runnable that passes one half of a Kotlin Pair to an optional AdTaskListener. The kind chosen
 * at construction decides which half is passed.
 */
package com.ixvonix.lib;

import kotlin.Pair;

public final class CallbackRunnable
implements Runnable {
    public final int kind;
    public final AdTaskListener callback;
    public final Pair result;

    public CallbackRunnable(AdTaskListener adTaskListener, Pair keyValuePair, int n) {
        this.kind = n;
        this.callback = adTaskListener;
        this.result = keyValuePair;
    }

    @Override
    public final void run() {
        // Kind 0 falls through its empty case to the code after the switch and delivers the pair's
        // second value. Any other kind delivers the first value. A null callback makes run do
        // nothing.
        switch (this.kind) {
            default: {
                AdTaskListener adTaskListener = this.callback;
                if (adTaskListener != null) {
                    adTaskListener.onResult(this.result.getFirst());
                }
                return;
            }
            case 0: 
        }
        AdTaskListener adTaskListener = this.callback;
        if (adTaskListener != null) {
            adTaskListener.onResult(this.result.getSecond());
        }
    }
}
