/*
 * One object that stands in for many single-method callback interfaces. Each method either
 * forwards unconditionally to one static helper or picks among several helpers using the selector
 * fixed at construction. An instance therefore behaves as intended only for the interface its
 * selector was chosen for. Any selector a method does not list falls to that method's default
 * branch, so an unexpected value reaches the last helper instead of failing.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.vallania.sdk.video.exo.l;

import io.bidmachine.util.Executable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.UUID;

public final class MultiRoleAdapter implements
        com.vallania.sdk.video.guava.we,
        com.vallania.sdk.video.exo.k,
        Function,
        com.vallania.sdk.okhttp3.b,
        Executable,
        com.vallania.sdk.video.guava.a8,
        PurchasesUpdatedListener,
        com.vallania.sdk.video.guava.eb,
        com.vallania.sdk.video.guava.sa {
    /**
     * Set once and never changed. apply, b, execute, onPurchasesUpdated, a(Bundle) and a() branch
     * on it, while the request/response, UUID and Object overloads ignore it.
     */
    public final int selector;

    public MultiRoleAdapter(int selector) {
        this.selector = selector;
    }

    /**
     * The same helper is called whatever the selector is, with both arguments passed unchanged.
     */
    @Override
    public com.vallania.sdk.okhttp3.d0 a(
            com.vallania.sdk.okhttp3.j0 request,
            com.vallania.sdk.okhttp3.g0 response
    ) {
        return com.vallania.sdk.okhttp3.b.b(request, response);
    }

    @Override
    public Object apply(Object obj) {
        int selector = this.selector;
        // The cast happens before the switch, so an argument of another type throws
        // ClassCastException for every selector.
        com.applovin.impl.v4 input = (com.applovin.impl.v4) obj;
        switch (selector) {
            case 3:
                return com.applovin.impl.a3.h(input);
            case 6:
                return com.applovin.impl.sdk.ad.b.H(input);
            case 7:
                return com.applovin.impl.sdk.ad.b.I(input);
            case 8:
                return com.applovin.impl.sdk.ad.b.u(input);
            case 9:
                return com.applovin.impl.sdk.ad.b.y(input);
            case 10:
                return com.applovin.impl.sdk.ad.b.G(input);
            case 13:
                return com.applovin.impl.sdk.ad.b.D(input);

            // Selectors other than 3, 6 to 10 and 13, including 0, all land here.
            default:
                return com.applovin.impl.sdk.ad.b.J(input);
        }
    }

    @Override
    public com.vallania.sdk.video.guava.za[] b() {
        // Only 22 and 28 have branches of their own, and every other selector uses the last
        // helper.
        switch (selector) {
            case 22:
                return com.vallania.sdk.video.guava.dt.a();

            case 28:
                return com.vallania.sdk.video.guava.gj.a();

            default:
                return com.vallania.sdk.video.guava.hi.a();
        }
    }

    @Override
    public void execute(Object obj) {
        // The expected runtime type of obj depends on the selector: 11 casts to one type, and
        // every other value casts to a second type. A mismatch throws ClassCastException.
        switch (selector) {
            case 11:
                ((io.bidmachine.rendering.internal.view.f) obj).b();
                return;

            case 12:
                io.bidmachine.rendering.internal.controller.b.l(
                        (io.bidmachine.rendering.internal.controller.e) obj);
                return;

            default:
                ((io.bidmachine.rendering.internal.controller.e) obj).a();
        }
    }

    @Override
    public void onPurchasesUpdated(
            BillingResult result,
            List purchases
    ) {
        // Selector 20 uses the first helper and any other value uses the second. Both receive the
        // billing result and purchase list unchanged.
        switch (selector) {
            case 20:
                com.inmobi.media.ca.a(result, purchases);
                return;

            default:
                com.inmobi.media.ca.b(result, purchases);
        }
    }

    @Override
    public l a(Bundle bundle) {
        // Eight selectors have explicit helpers: 1, 2, 4, 16, 17, 23, 24 and 25. The rest share
        // the last one.
        switch (selector) {
            case 1:
                return com.vallania.sdk.video.exo.a1.a(bundle);
            case 2:
                return com.vallania.sdk.video.guava.lo.a(bundle);
            case 4:
                return com.vallania.sdk.video.guava.a5.a(bundle);
            case 16:
                return com.vallania.sdk.video.guava.bq.a(bundle);
            case 17:
                return com.vallania.sdk.video.exo.c1.a(bundle);
            case 23:
                return com.vallania.sdk.video.guava.e0.a(bundle);
            case 24:
                return com.vallania.sdk.video.guava.f0.a(bundle);
            case 25:
                return com.vallania.sdk.video.exo.f1.a(bundle);

            default:
                return com.vallania.sdk.video.exo.g1.a(bundle);
        }
    }

    @Override
    public com.vallania.sdk.video.guava.ua a(UUID uuid) {
        return com.vallania.sdk.video.guava.fc.a(uuid);
    }

    @Override
    public Constructor a() throws ClassNotFoundException,
            IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException {
        // Reflection failures from either helper propagate to the caller as the declared checked
        // exceptions.
        switch (selector) {
            case 18:
                return com.vallania.sdk.video.guava.c8.c();

            default:
                return com.vallania.sdk.video.guava.c8.d();
        }
    }

    @Override
    public void a(Object obj) {
        // The argument is cast without a check, so another type throws ClassCastException.
        com.vallania.sdk.video.exo.a0.a((com.vallania.sdk.video.exo.z1) obj);
    }
}
