package com.ixvonix.lib;

// Kind 0: the load listener object of the rewarded ad adapter (its callbacks are not reached here).
public final class LoadRunnable {
    public final Object adapter;
    public final int kind;

    public LoadRunnable(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }
}
