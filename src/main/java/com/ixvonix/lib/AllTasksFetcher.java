package com.ixvonix.lib;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.collections.CollectionsKt;

// Kind 21: the ids of the collected tasks (their stored resource states), as a Set, read off the
// main thread.
public final class AllTasksFetcher implements SingleOnSubscribe {
    public final int kind;

    public AllTasksFetcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        emitter.onSuccess(CollectionsKt.toSet(PaintingTaskRepository.getResourceIds()));
    }
}
