/*
 * Supplies one of two values from the task list activity each time invoke runs, chosen by the
 * classId set at construction.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskListActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaintingTaskListViewModelFactory extends Lambda implements Function0 {
    public final int classId;
    public final PaintingTaskListActivity activity;

    public PaintingTaskListViewModelFactory(PaintingTaskListActivity paintingTaskListActivity, int i) {
        super(0);
        this.classId = i;
        this.activity = paintingTaskListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            // Ids 0 and 2 give the activity's ViewModelStore; 1 and every other id give its
            // default CreationExtras.
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
