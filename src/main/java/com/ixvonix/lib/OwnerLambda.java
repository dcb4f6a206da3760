package com.ixvonix.lib;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

// `by viewModels()` producers of the theme page: 22 the owner (target itself), 23 the owner's store.
public final class OwnerLambda implements Function0 {
    public final Object target;
    public final int kind;

    public OwnerLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 22) {
            return this.target;
        }
        return ((ViewModelStoreOwner) ((Function0) this.target).invoke()).getViewModelStore();
    }
}
