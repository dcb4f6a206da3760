/*
 * Keeps a map in a volatile field that starts empty, and each lookup reads whichever map is
 * current at call time. get needs a non-null AdapterConfig key.
 */
package com.ixvonix.lib;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SnapshotMap {

    @NotNull
    private volatile Object current = MapsKt.emptyMap();

    static {
        // Resolves the updater for the volatile field by its name
        AtomicReferenceFieldUpdater.newUpdater(SnapshotMap.class, Object.class, "current");
    }

    public final Object get(AdapterConfig adapterConfig) {
        Intrinsics.checkNotNullParameter(adapterConfig, "key");
        return ((Map) this.current).get(adapterConfig);
    }
}
