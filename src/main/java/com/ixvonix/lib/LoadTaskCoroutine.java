/*
 * Looks up the painting task brief for the given id, logs whether it was found, and then hides the
 * activity's loading on the UI thread. The brief is used only for the log line. create and invoke
 * build a fresh instance that carries the activity and id, and they run its body.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Looks the painting task up by id off the main thread, then hides the screen's loading.
 */
public final class LoadTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingTaskActivity activity;
    public final String id;

    public LoadTaskCoroutine(PaintingTaskActivity activity, String id, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadTaskCoroutine(this.activity, this.id, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadTaskCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null brief is logged only as "not cached"; the loading is hidden in either case.
        PaintingTaskBrief brief = Analytics.findTaskBrief(id);
        DebugFlag.log("PaintingTaskActivity", "task " + id + (brief != null ? " found" : " not cached"));
        // Hiding goes through runOnUiThread so the view is touched on the main thread. The alive
        // check runs when the posted action executes, so a screen closed in the meantime is left
        // alone.
        activity.runOnUiThread(() -> {
            if (ContextUtils.isActivityAlive(activity)) {
                activity.hideLoading();
            }
        });
        return Unit.INSTANCE;
    }
}
