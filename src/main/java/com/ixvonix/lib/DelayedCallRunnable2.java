/*
 * Runnable that stores the arguments of one deferred call and forwards them when run, choosing the
 * target by kind. The first constructor sets kind 0, and run then passes handler, token, runnable,
 * delay and pause listener to a static method of AppBackgroundAwareHandler. The second constructor
 * sets kind 1, and run passes target, delay, both lists and the callback to a static helper of the
 * other target type. All fields are final, so each run replays the same call.
 */
package com.ixvonix.lib;

import com.ironsource.p4$c;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.appbgdetection.PauseUnpauseListener;

import java.util.List;

public final class DelayedCallRunnable2 implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object listener;
    public final long delayMillis;
    public final Object target;
    @Override public final void run() {
        switch (kind) {
            case 0:
                AppBackgroundAwareHandler.a((AppBackgroundAwareHandler) this.target, (String) this.arg1, (Runnable) this.arg2, this.delayMillis, (PauseUnpauseListener) this.listener);
                return;
            // Any kind other than 0 lands here, and only the second constructor produces such a
            // value (1).
            default:
                long j = this.delayMillis;
                p4$c.c((com.ironsource.p4) this.target, j, (List) this.arg1, (List) this.arg2, (com.ironsource.p4.d) this.listener);
                return;
        }
    }
    public DelayedCallRunnable2(AppBackgroundAwareHandler handler, String token, Runnable runnable, long delayMillis, PauseUnpauseListener pauseUnpauseListener) {
        this.kind = 0;
        this.target = handler;
        this.arg1 = token;
        this.arg2 = runnable;
        this.delayMillis = delayMillis;
        this.listener = pauseUnpauseListener;
    }
    public DelayedCallRunnable2(com.ironsource.p4 target, long delayMillis, List list, List list2, com.ironsource.p4.d callback) {
        this.kind = 1;
        this.target = target;
        this.delayMillis = delayMillis;
        this.arg1 = list;
        this.arg2 = list2;
        this.listener = callback;
    }
}
