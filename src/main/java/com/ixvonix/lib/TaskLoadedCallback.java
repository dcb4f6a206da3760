package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Kind 9: the group's task has loaded: the painting screen's loading view hides (or waits for its end).
public final class TaskLoadedCallback implements Function0, Function1 {
    public final PaintingTaskActivity activity;
    public final int kind;

    public TaskLoadedCallback(PaintingTaskActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.activity.hideLoadingOrDefer();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object task) {
        return invoke();
    }
}
