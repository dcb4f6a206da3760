/*
 * Holds two lazily created config values, each built by a ValueFactory on first access, together
 * with an empty-string constant.
 */
package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultsHolder {
    public static final String EMPTY_STRING = "";
    public static final Lazy DEFAULT_CONFIG = LazyKt.lazy(new ValueFactory(21));
    public static final Lazy FALLBACK_CONFIG = LazyKt.lazy(new ValueFactory(22));

    static {
        StartupHooks.ensureInitialized();
    }
}
