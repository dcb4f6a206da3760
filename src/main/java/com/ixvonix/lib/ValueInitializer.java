package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

// Kind 6: the store's price line format (one price argument).
public final class ValueInitializer implements Function0 {
    public final int kind;

    public ValueInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return R.string.christmas_promotion_store_btn_subscribe_description;
    }
}
