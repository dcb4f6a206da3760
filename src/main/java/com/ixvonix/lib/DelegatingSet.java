/*
 * A SetBase whose equals and hashCode defer to LazyKt's setEquals and setHashCode; the constructor
 * passes null and 0 up to SetBase.
 */
package com.ixvonix.lib;

import java.util.Set;
import kotlin.LazyKt;

public final class DelegatingSet extends SetBase implements Set {
    @Override
    public final boolean equals(Object obj) {
        return LazyKt.setEquals(this, obj);
    }

    @Override
    public final int hashCode() {
        return LazyKt.setHashCode(this);
    }

    protected DelegatingSet() {
        super(null, 0);
    }
}
