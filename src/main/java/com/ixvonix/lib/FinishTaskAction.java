package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action of the finish screen that waits until the screen is active: it carries the task, two
 * texts and a flag from the result that produced it. Running it has no further effect of its own.
 */
public final class FinishTaskAction implements Function0 {
    public final TaskFinishedWithRecommendListActivity activity;
    public final String first;
    public final String second;
    public final boolean flag;
    public final PaintingTask task;

    public FinishTaskAction(TaskFinishedWithRecommendListActivity activity, String first, String second, boolean flag, PaintingTask task) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.task = task;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
