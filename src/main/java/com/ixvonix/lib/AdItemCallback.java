package com.ixvonix.lib;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Sequential waterfall of an AdLoadTask: when the item at index fails, the next item starts
 * loading with a callback for the index after it.
 */
public final class AdItemCallback extends AdCallback {
    public final AdLoadTask task;
    public final int index;
    public final int kind;

    public AdItemCallback(AdLoadTask task, int index, int kind) {
        this.task = task;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        int next = this.index + 1;
        AdItem item = (AdItem) CollectionsKt.getOrNull((List) this.task.items, next);
        if (item != null) {
            item.load(new AdItemCallback(this.task, next, this.kind));
        }
    }
}
