/*
 * Callable returning one of four static holder values by type: 0, 1 and 2 select the first three,
 * and any other value returns the fallback.
 */
package com.ixvonix.lib;

import java.util.concurrent.Callable;

public final class StaticValueCallable implements Callable {
    public final int type;

    public StaticValueCallable(int type) {
        this.type = type;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return PrimaryHolder.VALUE;
            case 1:
                return SecondaryHolder.VALUE;
            case 2:
                return TertiaryHolder.VALUE;
            default:
                return FallbackHolder.VALUE;
        }
    }
}
