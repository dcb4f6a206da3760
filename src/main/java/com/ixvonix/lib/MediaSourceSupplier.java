/*
 * Supplies a media source factory on demand through DefaultMediaSourceFactory.newInstance, using
 * the stored class and data source factory. Kinds 0 and 1 and any other value all make the same
 * call, so the kind does not change the result.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class MediaSourceSupplier implements Supplier2 {
    public final DataSource.Factory factory;
    public final int kind;
    public final Class type;

    @Override // com.ixvonix.lib.Supplier2
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DefaultMediaSourceFactory.newInstance(this.type, this.factory);
            case 1:
                return DefaultMediaSourceFactory.newInstance(this.type, this.factory);
            default:
                return DefaultMediaSourceFactory.newInstance(this.type, this.factory);
        }
    }

    public MediaSourceSupplier(Class cls, DataSource.Factory factory, int i) {
        this.kind = i;
        this.type = cls;
        this.factory = factory;
    }
}
