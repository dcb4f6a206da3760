/*
 * Zero-argument function that hands back one of the PaintingTaskActivity's view model sources,
 * chosen by kind, so that one class can supply either value wherever a Function0 is expected.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final PaintingTaskActivity activity;

    public ActivityViewModelProvider(PaintingTaskActivity paintingTaskActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = paintingTaskActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the activity's ViewModelStore; any other kind returns its default
        // creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
