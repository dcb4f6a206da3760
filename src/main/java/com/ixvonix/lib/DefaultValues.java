package com.ixvonix.lib;

public abstract class DefaultValues {
    /**
     * The value is built on first access through the lazy wrapper, not at class load.
     */
    public static final Object defaultValue = LazyUtils.lazy(LazyMode.NONE, ValueFactories.DEFAULT);
}
