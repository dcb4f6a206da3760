/*
 * Runnable that defers a call on an n1 owner, passing the stored Pair to a method chosen by kind
 * when it runs.
 */
package com.ixvonix.lib;

import android.util.Pair;

public final class PairRunnable implements Runnable{
    public final com.vallania.sdk.video.exo.n1 owner;
    public final Pair args;
    public final int kind;

    public PairRunnable(com.vallania.sdk.video.exo.n1 owner, Pair args, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 select fixed methods; any other value, negatives included, takes the
        // default branch.
        switch (kind) {
            case 0: this.owner.b(this.args); return;
            case 1: this.owner.c(this.args); return;
            default: this.owner.a(this.args); return;
        }
    }
}
