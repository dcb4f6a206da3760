/*
 * Kotlin Function0 whose behaviour is fixed by the constructor used. The (activity, section)
 * constructor sets mode 0, which asks the activity's paintingFacility to load the section with the
 * activity's touchListener. The (section, activity) constructor sets mode 1, which executes the
 * section on the activity's paintingTask, marks the activity invalidated and redraws taskView. The
 * order of the parameters is the only thing that separates the two constructors, and both modes
 * return Unit.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskSectionAction implements Function0 {
    public final int mode;
    public final PaintingSection section;
    public final PaintingTaskActivity activity;

    public PaintingTaskSectionAction(PaintingSection section, PaintingTaskActivity activity) {
        this.mode = 1;
        this.section = section;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                PaintingTaskActivity activity = this.activity;
                PaintingRenderer paintingFacility = activity.paintingFacility;
                if (paintingFacility != null) {
                    // Nothing happens when paintingFacility is null; the third argument is always
                    // false.
                    paintingFacility.loadSection(this.section, activity.touchListener, false);
                }
                break;
            }
            default: {
                PaintingSection section = this.section;
                // A null section skips execution, but the activity is still flagged and redrawn
                // below.
                if (section != null) {
                    PaintingTask paintingTask = this.activity.paintingTask;
                    if (paintingTask != null) {
                        paintingTask.executeSection(section);
                    }
                    // This check runs after the section has already executed, so an uninitialized
                    // taskView throws with that work already done.
                    if (this.activity.taskView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskView");
                        throw null;
                    }
                }
                // The flag is set before invalidate() requests the redraw, so the next draw pass
                // sees it.
                this.activity.invalidated = true;
                View view = this.activity.taskView;
                if (view != null) {
                    view.invalidate();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("taskView");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public PaintingTaskSectionAction(PaintingTaskActivity activity, PaintingSection section) {
        this.mode = 0;
        this.activity = activity;
        this.section = section;
    }
}
