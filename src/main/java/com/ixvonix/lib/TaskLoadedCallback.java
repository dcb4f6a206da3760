package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Kind 9: the finished picture is in place on the finish screen: its paint animation may start.
public final class TaskLoadedCallback implements Function0, Function1 {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public TaskLoadedCallback(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.activity.tryStartPaintAnimation(this.activity.currentTask);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object task) {
        return invoke();
    }
}
