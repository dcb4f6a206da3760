/*
 * Runnable that defers one of 30 fixed calls on a stored target, chosen by kind. Kinds 0 to 28
 * each cast target to a specific type and invoke a static or instance method on it, and any other
 * kind treats target as an ArrayList. The cast happens only in run(), so a target of the wrong
 * type for its kind fails with ClassCastException on the thread that runs it, not at construction.
 */
package com.ixvonix.lib;

import android.widget.ImageView;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.ws;
import com.unity3d.ironsourceads.InitListener;

public final class TaskRunnable2 implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * kind picks the branch in run(), and target must be of the type that branch casts to.
     */
    public TaskRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Values outside 0 to 28, negatives included, fall to the default branch.
        switch (kind) {
            case 0: com.vallania.sdk.flow.callback.b.a((ImageView) target); return;
            case 1: com.applovin.impl.sdk.network.b.d((com.applovin.impl.sdk.network.b) target); return;
            case 2: com.ironsource.bt.j((ws) target); return;
            case 3: com.ironsource.ck.c((InitListener) target); return;
            case 4: com.ironsource.ct.k((IronSourceError) target); return;
            case 5: com.ironsource.ct.f((com.ironsource.qt) target); return;
            case 6: com.ironsource.ct.g((com.ironsource.ts) target); return;
            case 7: com.inmobi.media.d1.b((com.inmobi.media.k) target); return;
            case 8: ((com.vallania.sdk.video.guava.e1) target).b(); return;
            case 9: ((com.applovin.impl.e3) target).notifyDataSetChanged(); return;
            case 10: com.inmobi.media.ed.a((com.inmobi.media.fd) target); return;
            case 11: com.applovin.impl.sdk.f.a((com.applovin.impl.sdk.f) target); return;
            case 12: com.ironsource.go.P((com.ironsource.go) target); return;
            case 13: ((com.vallania.sdk.base.common.banner.h) target).c(); return;
            case 14: ((com.vallania.sdk.okhttp3.internal.connection.h) target).a(); return;
            case 15: com.applovin.impl.mediation.h.k((com.applovin.impl.mediation.h) target); return;
            case 16: com.inmobi.media.h1.a((com.inmobi.media.h1) target); return;
            case 17: ((com.applovin.impl.k2) target).notifyDataSetChanged(); return;
            case 18: com.applovin.impl.sdk.l.b((com.applovin.impl.sdk.l) target); return;
            case 19: com.inmobi.media.l0.a((com.inmobi.media.m0) target); return;
            case 20: com.ironsource.n1.f((com.ironsource.n1) target); return;
            case 21: com.ironsource.nd.b((com.ironsource.nd) target); return;
            case 22: com.inmobi.media.o1.a((com.inmobi.media.o1) target); return;
            // commit() writes the preferences synchronously on whichever thread runs this, and its
            // success flag is discarded.
            case 23: ((android.content.SharedPreferences.Editor) target).commit(); return;
            case 24: com.inmobi.media.q1.a((com.inmobi.media.q1) target); return;
            case 25: com.applovin.impl.q5.e((com.applovin.impl.q5) target); return;
            case 26: ((com.vallania.sdk.video.guava.q6) target).e(); return;
            case 27: com.ironsource.qd.i((com.ironsource.qd) target); return;
            case 28: com.ironsource.rl.b((com.ironsource.rl) target); return;
            // The default branch requires an ArrayList target, so an unlisted kind paired with any
            // other target fails the cast.
            default: com.inmobi.media.s2.a((java.util.ArrayList) target); return;
        }
    }
}
