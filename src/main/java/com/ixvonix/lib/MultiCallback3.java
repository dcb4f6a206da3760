/*
 * One object implements many SDK callback interfaces. The constructor stores a kind and two
 * captured values. Each callback casts first and second to the types its target expects, then
 * passes them with the callback's own arguments to a static or instance helper. Only a(Object) and
 * the list-returning a(int, wp, int[]) read kind; every other method ignores it. So the caller
 * must build the object with values that match the interface it is registered under, or the
 * callback throws ClassCastException.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.pubmatic.sdk.common.cache.POBCacheManager;
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler;
import com.pubmatic.sdk.common.utility.POBImageDownloadManager;

import io.bidmachine.util.Executable;

import java.util.List;
import java.util.Map;

import net.pubnative.lite.sdk.InterstitialActionBehaviour;
import net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener;
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

// Shared callback that forwards each SDK callback and its two captured values to the matching handler.
public final class MultiCallback3 implements InvalidCTAUrlListener, Executable, com.applovin.impl.p0.c, com.applovin.impl.k2.a,
        com.vallania.sdk.video.guava.we, com.vallania.sdk.video.guava.xe, com.vallania.sdk.video.guava.w8,
        POBCacheManager.ProfileResultListener, POBImageDownloadManager.POBImageDownloadListener {

    /**
     * Read only by a(Object) and a(int, wp, int[]); the other callbacks behave the same for any
     * kind.
     */
    public final int kind;
    public final Object first;
    /**
     * Its expected type depends on kind and on which callback fires, so it is held as a plain
     * Object and cast at each use.
     */
    public final Object second;

    public MultiCallback3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void a(com.applovin.impl.d2 d2Var, com.applovin.impl.j2 j2Var) {
        // Ignores kind; first and second must be the q6 and k instances.
        com.applovin.impl.q6.a((com.applovin.impl.q6) this.first, (com.applovin.impl.sdk.k) this.second, d2Var, j2Var);
    }

    @Override
    public void a(Object obj) {
        // Kinds 4 to 12 differ only in the type that second is cast to. Kind 10 and every unlisted
        // kind, such as 0 or 13, treat second as a List.
        switch (this.kind) {
            case 4:
                com.vallania.sdk.video.guava.q6.a((com.vallania.sdk.video.guava.n0) this.first, (com.vallania.sdk.video.guava.fh) this.second, (com.vallania.sdk.video.guava.p0) obj);
                return;
            case 5:
                com.vallania.sdk.video.guava.q6.a((com.vallania.sdk.video.guava.n0) this.first, (com.vallania.sdk.video.exo.u2) this.second, (com.vallania.sdk.video.guava.p0) obj);
                return;
            case 6:
                com.vallania.sdk.video.guava.q6.a((com.vallania.sdk.video.guava.n0) this.first, (com.vallania.sdk.video.exo.i1) this.second, (com.vallania.sdk.video.guava.p0) obj);
                return;
            case 7:
                com.vallania.sdk.video.guava.q6.a((com.vallania.sdk.video.guava.n0) this.first, (com.vallania.sdk.video.guava.ns) this.second, (com.vallania.sdk.video.guava.p0) obj);
                return;
            case 8:
                com.vallania.sdk.video.guava.q6.a((com.vallania.sdk.video.guava.n0) this.first, (com.vallania.sdk.video.guava.th) this.second, (com.vallania.sdk.video.guava.p0) obj);
                return;
            case 9:
                com.vallania.sdk.video.guava.q6.a((com.vallania.sdk.video.guava.n0) this.first, (com.vallania.sdk.video.exo.x1) this.second, (com.vallania.sdk.video.guava.p0) obj);
                return;
            // Shares the default body, so kind 10 and unknown kinds act the same.
            case 10:
            default:
                com.vallania.sdk.video.guava.q6.a((com.vallania.sdk.video.guava.n0) this.first, (List) this.second, (com.vallania.sdk.video.guava.p0) obj);
                return;
            case 11:
                com.vallania.sdk.video.guava.q6.a((com.vallania.sdk.video.guava.n0) this.first, (com.vallania.sdk.video.guava.z5) this.second, (com.vallania.sdk.video.guava.p0) obj);
                return;
            case 12:
                com.vallania.sdk.video.guava.q6.a((com.vallania.sdk.video.guava.n0) this.first, (com.vallania.sdk.video.exo.v1) this.second, (com.vallania.sdk.video.guava.p0) obj);
                return;
        }
    }

    @Override
    public void a(com.applovin.impl.p0.b bVar) {
        com.applovin.impl.p0.d((com.applovin.impl.p0) this.first, (com.applovin.impl.p0.c) this.second, bVar);
    }

    /**
     * Unlike the other methods, this one calls an instance method on first rather than a static
     * helper.
     */
    @Override
    public void a(Object obj, com.vallania.sdk.video.guava.xb xbVar) {
        ((com.vallania.sdk.video.guava.q6) this.first).a((com.vallania.sdk.video.exo.b2) this.second, (com.vallania.sdk.video.guava.p0) obj, xbVar);
    }

    @Override
    public List a(int i, com.vallania.sdk.video.guava.wp wpVar, int[] iArr) {
        // Only kind 14 casts second to int[]; every other kind casts it to String.
        switch (this.kind) {
            case 14:
                return com.vallania.sdk.video.guava.z8.a((com.vallania.sdk.video.guava.r8) this.first, (int[]) this.second, i, wpVar, iArr);
            default:
                return com.vallania.sdk.video.guava.z8.a((com.vallania.sdk.video.guava.r8) this.first, (String) this.second, i, wpVar, iArr);
        }
    }

    @Override // io.bidmachine.util.Executable
    public void execute(Object obj) {
        io.bidmachine.rendering.internal.controller.b.a((io.bidmachine.rendering.internal.controller.b) this.first,
                (io.bidmachine.rendering.internal.controller.e) this.second, (io.bidmachine.rendering.model.Error) obj);
    }

    @Override // net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener
    public void invalidCTAUrl() {
        // The callback has no arguments, so both values passed on come from construction.
        ViewControllerVast.f((ViewControllerVast) this.first, (InterstitialActionBehaviour) this.second);
    }

    @Override
    public void onComplete(Map map) {
        // Here first is a String and second the handler, which is the opposite order from the
        // other callbacks.
        POBCTAOverlayHandler.d((String) this.first, (POBCTAOverlayHandler) this.second, map);
    }

    @Override
    public void onProfileResult(boolean z) {
        POBCacheManager.b((POBCacheManager) this.first, (Context) this.second, z);
    }
}
