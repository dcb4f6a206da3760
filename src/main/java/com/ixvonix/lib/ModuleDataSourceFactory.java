/*
 * Paging DataSource.Factory that builds ModuleDataSource instances for one module key fixed at
 * construction, and resets a MutableFlag on each create call.
 */
package com.ixvonix.lib;

import androidx.paging.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleDataSourceFactory extends DataSource.Factory {

    public final MutableFlag invalidator = new MutableFlag();
    public final String moduleKey;

    public ModuleDataSourceFactory(String moduleKey) {
        // A null key throws here, at construction, rather than later when paging starts.
        Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
        this.moduleKey = moduleKey;
    }

    @Override
    public final DataSource create() {
        // Each new data source starts again from page 0.
        this.invalidator.value = 0;
        return new ModuleDataSource(this.moduleKey);
    }
}
