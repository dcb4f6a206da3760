package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The DataLoader that publishes the saved achievements and state again after a cloud restore,
 * made on first use.
 */
public final class DataLoaderHolder {
    public static final Lazy<DataLoader> loader = LazyKt.lazy(() -> (DataLoader) new AdSpaceSupplier(0).invoke());
    public static final Lazy<DataLoader> lazyLoader = loader;

    private DataLoaderHolder() {
    }
}
