/*
 * Runnable that carries one deferred SDK call. The kind value chooses which static or instance
 * method runs, and receiver and argument are cast to that call's parameter types when run
 * executes. Each kind from 0 to 28 has its own case and any other value runs the default. A bad
 * kind or a mismatched object therefore shows up as ClassCastException only at run time.
 */
package com.ixvonix.lib;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.content.Context;
import android.view.WindowInsets;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.inmobi.ads.AdMetaInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.mediation.LevelPlayAdError;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;

public final class ListenerDispatchRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ListenerDispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.p0.a((com.applovin.impl.p0) this.receiver, (Activity) this.argument);
                return;
            // Kind 1 passes argument uncast, so it is the only branch that accepts any object
            // type.
            case 1:
                com.inmobi.media.pc.a((com.inmobi.media.pc) this.receiver, this.argument);
                return;
            case 2:
                com.ironsource.pr.i((com.ironsource.pr) this.receiver, (IronSourceError) this.argument);
                return;
            case 3:
                com.ironsource.qm.h((com.ironsource.qm) this.receiver, (String) this.argument);
                return;
            case 4:
                com.ironsource.qm.i((com.ironsource.qm) this.receiver, (LevelPlayAdError) this.argument);
                return;
            case 5:
                com.ironsource.qm.f((com.ironsource.qm) this.receiver, (com.ironsource.sm) this.argument);
                return;
            // Kinds 6, 7 and 8 share receiver type r and differ in argument: a topics request, a
            // List or a String.
            case 6:
                com.applovin.impl.sdk.r.d((com.applovin.impl.sdk.r) this.receiver, (GetTopicsRequest) this.argument);
                return;
            case 7:
                com.applovin.impl.sdk.r.e((com.applovin.impl.sdk.r) this.receiver, (List) this.argument);
                return;
            case 8:
                com.applovin.impl.sdk.r.a((com.applovin.impl.sdk.r) this.receiver, (String) this.argument);
                return;
            // Kinds 9 and 14 call instance methods, so a null receiver throws NullPointerException
            // here; the other branches pass receiver to a static method.
            case 9:
                ((com.vallania.sdk.video.guava.rk) this.receiver).b((com.vallania.sdk.video.guava.yl) this.argument);
                return;
            case 10:
                com.ironsource.rr.c((com.ironsource.rr) this.receiver, (com.ironsource.zj) this.argument);
                return;
            case 11:
                com.ironsource.rr.b((com.ironsource.rr) this.receiver, (IronSourceError) this.argument);
                return;
            case 12:
                com.applovin.impl.s3.f((com.applovin.impl.s3) this.receiver, (String) this.argument);
                return;
            case 13:
                com.applovin.impl.s3.b((com.applovin.impl.s3) this.receiver, (WebView) this.argument);
                return;
            case 14:
                ((com.vallania.sdk.video.guava.s7) this.receiver).b((com.vallania.sdk.video.exo.m0) this.argument);
                return;
            // In kinds 15 to 17 receiver is data rather than an owner: an Integer, WindowInsets or
            // LinkedHashMap, each paired with a Context.
            case 15:
                com.inmobi.media.t3.a((Integer) this.receiver, (Context) this.argument);
                return;
            case 16:
                com.inmobi.media.t3.b((WindowInsets) this.receiver, (Context) this.argument);
                return;
            case 17:
                com.inmobi.media.t3.a((LinkedHashMap) this.receiver, (Context) this.argument);
                return;
            case 18:
                com.applovin.impl.t5.i((com.applovin.impl.t5) this.receiver, (MaxErrorImpl) this.argument);
                return;
            // Kind 19 expects the WeakReference itself, not the object it refers to.
            case 19:
                com.applovin.impl.t7.a((com.applovin.impl.t7) this.receiver, (WeakReference) this.argument);
                return;
            // Kinds 20 to 24 all call tc.a, and the argument's cast picks which overload runs, so
            // changing a cast here changes the method called, not just the type check.
            case 20:
                com.inmobi.media.tc.a((com.inmobi.media.tc) this.receiver, (com.inmobi.media.n1) this.argument);
                return;
            case 21:
                com.inmobi.media.tc.a((com.inmobi.media.tc) this.receiver, (com.inmobi.media.Yb) this.argument);
                return;
            case 22:
                com.inmobi.media.tc.a((com.inmobi.media.tc) this.receiver, (String) this.argument);
                return;
            // Kind 23 expects a primitive byte array; a boxed Byte[] fails the cast.
            case 23:
                com.inmobi.media.tc.a((com.inmobi.media.tc) this.receiver, (byte[]) this.argument);
                return;
            case 24:
                com.inmobi.media.tc.a((com.inmobi.media.tc) this.receiver, (AdMetaInfo) this.argument);
                return;
            // Kind 25 reverses the roles: receiver is the RewardedAd and argument is the tr
            // instance whose class owns the method.
            case 25:
                com.ironsource.tr.b((RewardedAd) this.receiver, (com.ironsource.tr) this.argument);
                return;
            case 26:
                com.ironsource.tr.c((com.ironsource.tr) this.receiver, (IronSourceError) this.argument);
                return;
            case 27:
                com.ironsource.tv_2.c((com.ironsource.tv_2) this.receiver, (TestSuiteActivity) this.argument);
                return;
            // Here receiver is cast to x7 although the method belongs to u0, and argument is cast
            // to C0.
            case 28:
                com.inmobi.media.u0.a((com.inmobi.media.x7) this.receiver, (com.inmobi.media.C0) this.argument);
                return;
            // Any unlisted kind, negative ones included, ends here and needs a v receiver and a
            // String argument.
            default:
                com.ironsource.sdk.controller.v.i((com.ironsource.sdk.controller.v) this.receiver, (String) this.argument);
                return;
        }
    }
}
