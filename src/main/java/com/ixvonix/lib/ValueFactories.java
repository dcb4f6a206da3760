package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

// Initializers of lazy defaults: DEFAULT gives the empty default value.
public final class ValueFactories {
    public static final Function0 DEFAULT = () -> new Object();

    private ValueFactories() {
    }
}
