package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once the painting screen finished loading its picture: notes it in debug mode and hides the loading view.
 */
public final class PaintingCompleteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingTaskActivity activity;

    public PaintingCompleteJob(PaintingTaskActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PaintingCompleteJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PaintingCompleteJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DebugFlag.log("PaintingTaskActivity", "painting ready: " + activity.getIntent().getStringExtra("extra_id"));
        // The loading view hides once its animation allows (at once, or when it may).
        activity.runOnUiThread(() -> {
            if (activity.loadingAnimation.getCanHideLoading()) {
                activity.hideLoading();
            } else {
                activity.loadingAnimation.setHideLoadingListener(() -> {
                    activity.hideLoading();
                    return Unit.INSTANCE;
                });
            }
        });
        return Unit.INSTANCE;
    }
}
