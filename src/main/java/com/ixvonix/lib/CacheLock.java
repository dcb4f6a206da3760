package com.ixvonix.lib;

// A merged lambda object kept in MonetizationHelper.cache that nothing reads.
public final class CacheLock {
    public final int kind;

    public CacheLock(int kind) {
        this.kind = kind;
    }
}
