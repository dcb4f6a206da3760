package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs on the main thread when the detail dialog starts its fill-in preview and brings the
 * dialog's controls up to date with the animating state.
 */
public final class PreviewAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskDetailDialog dialog;

    public PreviewAnimationCoroutine(TaskDetailDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PreviewAnimationCoroutine(dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PreviewAnimationCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (dialog.animating) {
            dialog.postUiUpdate();
        }
        return Unit.INSTANCE;
    }
}
