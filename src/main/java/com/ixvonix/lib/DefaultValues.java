/*
 * Holds a lazily built default value, created on first access without any thread synchronization.
 */
package com.ixvonix.lib;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class DefaultValues {
    public static final Object defaultValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, ValueFactories.DEFAULT);
}
