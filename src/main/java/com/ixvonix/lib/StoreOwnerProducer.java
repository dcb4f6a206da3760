package com.ixvonix.lib;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

// `by viewModels()` producers: 14 the owner (target itself), 15 the owner's store (target is the owner producer).
public final class StoreOwnerProducer implements Function0 {
    public final Object target;
    public final int kind;

    public StoreOwnerProducer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 14) {
            return this.target;
        }
        return ((ViewModelStoreOwner) ((Function0) this.target).invoke()).getViewModelStore();
    }
}
