/*
 * Runnable that defers a call into the handler's class with the stored Activity: which 0 calls
 * h.c, 1 calls h.d, and any other value calls h.n. The activity stays referenced until the
 * runnable itself is dropped.
 */
package com.ixvonix.lib;

import android.app.Activity;

public final class MediationActivityRunnable implements Runnable {
    public final com.applovin.impl.mediation.h handler;
    public final Activity activity;
    public final int which;

    public MediationActivityRunnable(com.applovin.impl.mediation.h handler, Activity activity, int which) {
        this.which = which;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void run() {
        int which = this.which;
        com.applovin.impl.mediation.h handler = this.handler;
        Activity activity = this.activity;
        switch(which) {
            case 0:
                com.applovin.impl.mediation.h.c(handler, activity);
                break;
            case 1:
                com.applovin.impl.mediation.h.d(handler, activity);
                break;
            default:
                com.applovin.impl.mediation.h.n(handler, activity);
        }

    }
}
