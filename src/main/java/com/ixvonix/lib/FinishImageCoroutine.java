/*
 * Coroutine body that renders a painting task's finish image and hands it to
 * FinishImageSaveCoroutine. invoke() clones the lambda with the new continuation through create()
 * and runs invokeSuspend() on the clone. There is no suspension point, so the body runs straight
 * through once. The save is launched on the IO dispatcher in the activity's lifecycle scope and is
 * not awaited, so it is cancelled if that lifecycle is destroyed.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FinishImageCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final PaintingTask task;
    public final PaintingTaskActivity activity;
    public final String name;

    public FinishImageCoroutine(PaintingTask paintingTask, PaintingTaskActivity paintingTaskActivity, String str, Continuation continuation2) {
        super(2, continuation2);
        this.task = paintingTask;
        this.activity = paintingTaskActivity;
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FinishImageCoroutine(this.task, this.activity, this.name, completion);
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        return ((FinishImageCoroutine) create((CoroutineScope) obj0, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure(result);
        // Scale 2 when DebugConfig.highDensity is set, otherwise 1; the bitmap is rendered on this
        // coroutine's dispatcher before the save is launched.
        Bitmap finishImage = this.task.getFinishImage(this.activity, DebugConfig.highDensity ? 2 : 1);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FinishImageSaveCoroutine(finishImage, this.activity, this.task, this.name, null));
        return Unit.INSTANCE;
    }
}
