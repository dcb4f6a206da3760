package com.ixvonix.lib;

// The encoder's default factory object (a merged lambda that nothing calls).
public final class IndexedFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }
}
