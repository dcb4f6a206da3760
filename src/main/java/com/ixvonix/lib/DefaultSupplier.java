package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Initializer of a lazy value that nothing reads.
public final class DefaultSupplier implements Function0 {
    public final int kind;

    public DefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
