package com.ixvonix.lib;

// The ads of a waterfall load one after the other: when one is done (loaded or failed) the next starts.
public final class LoadNextListener extends AdCallback {
    public final MergedHandler handler;
    public final int index;
    public final int kind;

    public LoadNextListener(MergedHandler handler, int index, int kind) {
        this.handler = handler;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        loadNext();
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        loadNext();
    }

    private void loadNext() {
        LoadAdTask next = (LoadAdTask) kotlin.collections.CollectionsKt.getOrNull((java.util.List) this.handler.results, this.index + 1);
        if (next != null) {
            next.load(new LoadNextListener(this.handler, this.index + 1, this.kind));
        }
    }
}
