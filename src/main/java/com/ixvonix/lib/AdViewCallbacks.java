/*
 * Implements two callback interfaces by passing each call, together with the owner captured at
 * construction, to a static method of the owner's class; the two extra values are cast to Void.
 */
package com.ixvonix.lib;

import android.view.View;

public final class AdViewCallbacks implements com.applovin.impl.g4.b, com.applovin.impl.d0.c {

    public final com.applovin.impl.r1 owner;

    public AdViewCallbacks(com.applovin.impl.r1 owner) {
        this.owner = owner;
    }

    @Override
    public void a(View view) {
        com.applovin.impl.r1.n(this.owner, view);
    }

    @Override
    public void a(boolean flag, Object v1, Object v2) {
        com.applovin.impl.r1.l(this.owner, flag, (Void) v1, (Void) v2);
    }

}
