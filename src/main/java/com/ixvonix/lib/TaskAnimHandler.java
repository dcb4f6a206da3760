package com.ixvonix.lib;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

// Kind 2: the task animation's load; the animation files are read when it plays, so the load completes at once.
public final class TaskAnimHandler implements ObservableOnSubscribe {
    public final TaskAnimData owner;
    public final int kind;

    public TaskAnimHandler(TaskAnimData owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        emitter.onComplete();
    }
}
