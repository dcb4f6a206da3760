package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of a painting list page: 0 the adapter's page callback, 1 the task, 2 the similar
 * resources and 3 the state LiveData; the page lays its list out again for each.
 */
public final class TaskListFunction implements Function1 {
    public final PaintingTaskListFragment fragment;
    public final int kind;

    public TaskListFunction(PaintingTaskListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 1) {
            // The unlocked tasks changed.
            this.fragment.taskList = value != null ? (java.util.List) value : new java.util.ArrayList();
            return Unit.INSTANCE;
        }
        android.view.View view = this.fragment.getView();
        if (view != null) {
            view.requestLayout();
        }
        return Unit.INSTANCE;
    }
}
