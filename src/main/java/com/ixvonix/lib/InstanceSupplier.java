/*
 * Lazy supplier that returns the GiftViewModel scoped to the free VIP fragment.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

// Kind 8: the free VIP page's view model.
public final class InstanceSupplier implements Function0 {
    public final FreeVipFragment fragment;
    public final int kind;

    public InstanceSupplier(FreeVipFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A provider keyed on the fragment returns the same instance on each call while the
        // fragment's store lives.
        return new ViewModelProvider(this.fragment).get(GiftViewModel.class);
    }
}
