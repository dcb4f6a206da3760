/*
 * Zero-argument function that hands out the splash activity's view-model store or its default
 * creation extras when invoked. Kinds 0 and 2 give the store; 1 and any other value give the
 * extras.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.SplashActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final SplashActivity activity;

    @Override // com.ixvonix.lib.Supplier3
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    public SplashViewModelProvider(SplashActivity splashActivity, int i) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.kind = i;
        this.activity = splashActivity;
    }
}
