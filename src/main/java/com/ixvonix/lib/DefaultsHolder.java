package com.ixvonix.lib;

public abstract class DefaultsHolder {
    public static final String EMPTY_STRING = "";
    public static final LazyValue2 DEFAULT_CONFIG = LazyFactory.create(new ValueFactory(21));
    public static final LazyValue2 FALLBACK_CONFIG = LazyFactory.create(new ValueFactory(22));

    static {
        StartupHooks.ensureInitialized();
    }
}
