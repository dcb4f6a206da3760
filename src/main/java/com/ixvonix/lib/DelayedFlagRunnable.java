package com.ixvonix.lib;

import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * 200 ms after a reward ad was asked for: while the flag still holds (the ad has not answered), the
 * anchor view is disabled so it can't be tapped twice; the flag is then cleared.
 */
public final class DelayedFlagRunnable implements Runnable {
    public final Ref.BooleanRef flag;
    public final View view;
    public final int kind;

    public DelayedFlagRunnable(Ref.BooleanRef flag, View view, int kind) {
        this.flag = flag;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.flag.element) {
            this.view.setEnabled(false);
            this.view.postDelayed(new ViewEnabler(this.view, 0), 200L);
        }
        this.flag.element = false;
    }
}
