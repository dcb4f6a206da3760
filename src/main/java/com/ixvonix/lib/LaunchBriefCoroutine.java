/*
 * Coroutine body that deletes the stored resource state for a job id and then saves that id as the
 * remove-watermark task id for the activity. It runs to completion without suspending. invoke
 * follows the SuspendLambda pattern: create builds a fresh instance bound to the new continuation,
 * and invokeSuspend then runs on it with Unit.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchBriefCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final String jobId;
    public final TaskDetailDialog model;
    public final FragmentActivity activity;

    public LaunchBriefCoroutine(FragmentActivity fragmentActivity, Continuation dVar, TaskDetailDialog dialog, String str) {
        // Arity 2 matches invoke taking a CoroutineScope and a Continuation.
        super(2, dVar);
        this.jobId = str;
        this.model = dialog;
        this.activity = fragmentActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        return new LaunchBriefCoroutine(this.activity, dVar, this.model, this.jobId);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchBriefCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure.
        ResultKt.throwOnFailure(obj);
        String jobId = this.jobId;
        PaintingTaskRepository.deleteResourceState(jobId);
        // detailViewModel must be set. Otherwise this throws naming briefModel, after the resource
        // state has already been deleted and before the task id is saved.
        if (this.model.detailViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("briefModel");
            throw null;
        }
        WatermarkTaskViewModel.saveRemoveWatermarkTaskId(this.activity, jobId);
        return Unit.INSTANCE;
    }
}
