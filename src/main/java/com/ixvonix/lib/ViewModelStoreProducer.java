package com.ixvonix.lib;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

// storeProducer of a fragment's view models (11, 12, 13): the store of the owner (or of the owner its producer gives).
public final class ViewModelStoreProducer implements Function0 {
    public final Object owner;
    public final int kind;

    public ViewModelStoreProducer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object owner = this.owner instanceof Function0 ? ((Function0) this.owner).invoke() : this.owner;
        return ((ViewModelStoreOwner) owner).getViewModelStore();
    }
}
