package com.ixvonix.lib;

import com.google.firebase.inject.Provider;

// Kind 6: the empty provider, which gives nothing until a real one is set.
public final class IndexedProvider implements Provider {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return null;
    }
}
