package com.ixvonix.lib;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

// Kind 21: every stored resource state (all tasks known to the device), read off the main thread.
public final class AllTasksFetcher implements SingleOnSubscribe {
    public final int kind;

    public AllTasksFetcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        emitter.onSuccess(PaintingTaskRepository.getAllResourceStates());
    }
}
