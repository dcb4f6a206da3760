package com.ixvonix.lib;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;

/**
 * Renders a task's finished image, then hands saving off to FinishImageSaveCoroutine.
 */
public final class FinishImageCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final PaintingTask task;
    public final PaintingTaskActivity activity;
    public final String name;

    public FinishImageCoroutine(PaintingTask paintingTask, PaintingTaskActivity paintingTaskActivity, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.task = paintingTask;
        this.activity = paintingTaskActivity;
        this.name = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // Each run gets a fresh instance so it carries its own continuation.
        return new FinishImageCoroutine(this.task, this.activity, this.name, completion);
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        return ((FinishImageCoroutine) create((LaunchScope) obj0, (Continuation2) obj1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any work is done.
        ResultHelper.throwOnFailure(result);
        // Renders at scale 2 when highDensity is set, otherwise at scale 1.
        Bitmap finishImage = this.task.getFinishImage(this.activity, DebugConfig.highDensity ? 2 : 1);
        // Runs in the activity's lifecycle scope, so the save is cancelled if the activity is
        // destroyed. This coroutine returns without waiting for the save.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), AppScopeHolder.dispatcher, null, new FinishImageSaveCoroutine(finishImage, this.activity, this.task, this.name, null), 2);
        return UnitValue.INSTANCE;
    }
}
