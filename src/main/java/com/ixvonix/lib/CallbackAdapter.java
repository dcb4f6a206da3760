/*
 * Adapts many single-method callback interfaces from ad and media libraries onto one class that
 * holds a target object and a dispatch id. Each interface method casts target to the type it
 * expects and forwards to a static or instance method, passing the callback argument along. Where
 * several interfaces share a method signature, dispatchId selects which forwarding runs, and the
 * other methods ignore it. The id and the target's real type must be chosen together, because a
 * mismatch fails with a ClassCastException only when the callback is later invoked.
 */
package com.ixvonix.lib;

import android.view.Display;

import androidx.arch.core.util.Function;

import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler;
import com.pubmatic.sdk.common.network.POBNetworkHandler;
import com.pubmatic.sdk.common.network.POBNetworkResult;
import com.pubmatic.sdk.common.service.POBDeviceIpUpdaterService;
import com.pubmatic.sdk.common.utility.POBTimeoutHandler;
import kotlin.jvm.internal.Ref;

public final class CallbackAdapter implements com.vallania.sdk.video.guava.m6, com.ironsource.c0, com.vallania.sdk.video.guava.zo,
        com.applovin.impl.h3.a, com.vallania.sdk.video.guava.n3, com.vallania.sdk.video.guava.n5,
        com.ironsource.mediationsdk.p.c, com.vallania.sdk.okhttp3.o, com.applovin.impl.p0.c, Function,
        com.ironsource.n6, com.vallania.sdk.video.guava.ug, com.vallania.sdk.video.guava.rr,
        com.vallania.sdk.video.guava.we, POBTimeoutHandler.POBTimeoutHandlerListener,
        POBNetworkHandler.POBNetworkResultListener {
    /**
     * Read only by the overloaded methods that switch on it; an id with no listed case falls to
     * that switch's default branch.
     */
    public final int dispatchId;
    /**
     * Receiver of every forwarded call, held untyped; each method casts it to the type its own
     * forwarding needs.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = obj;
    }

    @Override
    public final int a_5(Object obj) {
        return com.vallania.sdk.video.guava.vg.a((com.vallania.sdk.video.exo.m0) this.target, (com.vallania.sdk.video.guava.ig) obj);
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.q2.t((com.applovin.impl.q2) this.target, (com.applovin.impl.v4) obj);
    }

    @Override
    public final void onResult(POBNetworkResult pobNetworkResult) {
        POBDeviceIpUpdaterService.b((POBDeviceIpUpdaterService) this.target, pobNetworkResult);
    }

    @Override
    public final void onTimeout() {
        POBCTAOverlayHandler.c((POBCTAOverlayHandler) this.target);
    }

    @Override
    public final long a(long value) {
        return ((com.vallania.sdk.video.guava.vb) this.target).a(value);
    }

    @Override
    public final com.ironsource.l6 a(boolean value) {
        return com.ironsource.v5.b((com.ironsource.v5) this.target, value);
    }

    @Override
    public final com.ironsource.z a(com.ironsource.a0 data, com.ironsource.g0 callback) {
        // Ids 1 and 4 have their own handlers; every other id falls to the default, so the target
        // must then be castable to qd.
        switch (this.dispatchId) {
            case 1:
                return com.ironsource.ho.m((com.ironsource.ho) this.target, data, callback);
            case 4:
                return com.ironsource.l6.m((com.ironsource.l6) this.target, data, callback);
            default:
                return com.ironsource.qd.j((com.ironsource.qd) this.target, data, callback);
        }
    }

    @Override
    public final com.vallania.sdk.okhttp3.p a(com.vallania.sdk.okhttp3.d call) {
        return com.vallania.sdk.okhttp3.p.a((com.vallania.sdk.okhttp3.n) this.target, call);
    }

    @Override
    public final Object a() {
        // Id 2 calls c() on the target; id 12 and the default pass it to the same static method
        // but cast it to different types, q and o.
        switch (this.dispatchId) {
            case 2:
                return ((com.vallania.sdk.video.exo.i0) this.target).c();
            case 12:
                return com.vallania.sdk.video.exo.v.a((com.vallania.sdk.video.exo.q) this.target);
            default:
                return com.vallania.sdk.video.exo.v.a((com.vallania.sdk.video.exo.o) this.target);
        }
    }

    @Override
    public final Object a_6(Object obj) {
        // Both operands are Longs: the first is fixed in target at construction and the second
        // arrives with each call.
        return com.applovin.impl.j3.c((Long) this.target, (Long) obj);
    }

    @Override
    public final void a(Display display) {
        ((com.vallania.sdk.video.guava.wr) this.target).a(display);
    }

    @Override
    public final void a(com.applovin.impl.p0.b event) {
        com.applovin.impl.p0.c((com.applovin.impl.p0) this.target, event);
    }

    @Override
    public final void a(com.vallania.sdk.video.guava.yo item) {
        ((com.vallania.sdk.video.guava.h4) this.target).a((com.vallania.sdk.video.guava.g4) item);
    }

    @Override
    public final void a(Object obj) {
        // Ids 6 and 17 to 19 each have a branch; any other id takes the default, which casts
        // target to ns.
        switch (this.dispatchId) {
            case 6:
                com.vallania.sdk.video.guava.o7.a((Exception) this.target, (com.vallania.sdk.video.guava.k9) obj);
                return;
            case 17:
                com.vallania.sdk.video.exo.x.a((com.vallania.sdk.video.guava.z5) this.target, (com.vallania.sdk.video.exo.z1) obj);
                return;
            case 18:
                ((com.vallania.sdk.video.exo.x) this.target).a((com.vallania.sdk.video.exo.z1) obj);
                return;
            case 19:
                com.vallania.sdk.video.exo.x.a((com.vallania.sdk.video.guava.th) this.target, (com.vallania.sdk.video.exo.z1) obj);
                return;
            default:
                com.vallania.sdk.video.exo.x.a((com.vallania.sdk.video.guava.ns) this.target, (com.vallania.sdk.video.exo.z1) obj);
                return;
        }
    }

    @Override
    public final void a(String str) {
        // The target is a Kotlin ObjectRef, a mutable holder, and it is passed to the static
        // handler together with the received string.
        com.ironsource.ot.b((Ref.ObjectRef) this.target, str);
    }
}
