package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks handed on by the task-list fragment (login result, 1; UGC upload, 2) and by the
 * painting screen to the finish-video loader (1). The tree holds none of their bodies; each one
 * only returns Unit.
 */
public final class ActivityCallback implements Function0, Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ActivityCallback(Object first, int kind) {
        this(first, null, kind);
    }

    public ActivityCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
