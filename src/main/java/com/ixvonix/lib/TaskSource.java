package com.ixvonix.lib;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

// Kind 19: the brief list of its holder, handed on as it is.
public final class TaskSource implements SingleOnSubscribe {
    public final Object holder;
    public final int kind;

    public TaskSource(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        emitter.onSuccess(this.holder);
    }
}
