package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Inserts a resource state for one brief in the given mode and yields the Long the repository
 * returns.
 */
public final class BriefDurationCoroutine extends SuspendLambda implements Function2 {
    public final int mode;
    public final PaintingTaskBrief brief;

    public BriefDurationCoroutine(PaintingTaskBrief brief, int mode, Continuation2 continuation) {
        super(2, continuation);
        this.brief = brief;
        this.mode = mode;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Each start gets a fresh instance that carries the same brief and mode.
        return new BriefDurationCoroutine(this.brief, this.mode, continuation);
    }

    @Override
    public final Object invoke(Object data, Object invoke) {
        return ((BriefDurationCoroutine) create((CoroutineScope) data, (Continuation2) invoke)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object where) {
        final CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.w(where);
        PaintingTaskRepository cache = PaintingTaskRepository.INSTANCE;
        PaintingTaskBrief b = this.brief;
        // There is no suspension point, so the result is returned directly and never as a
        // suspended marker.
        Long duration = Long.valueOf(PaintingTaskRepository.insertResourceState(this.mode, b));
        return duration;
    }
}
