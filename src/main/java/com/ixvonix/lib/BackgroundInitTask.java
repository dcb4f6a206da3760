/*
 * Wraps the suspending runAppStartup call as a coroutine body with two states: label 0 starts the
 * call, and label 1 is the resume after it suspended. invoke makes a fresh instance through
 * create, so every launch starts at label 0.
 */
package com.ixvonix.lib;

import com.norsalix.art.PaintingApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The app's background start-up, launched on the application scope in the main process: it runs
 * runAppStartup (versions, SDKs, low-device check, ad settings, then the delayed jobs).
 */
public final class BackgroundInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingApplication app;
    public int label;

    public BackgroundInitTask(PaintingApplication app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BackgroundInitTask(this.app, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackgroundInitTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call so that, if runAppStartup suspends, the resume
                // lands in case 1 instead of starting the work again.
                this.label = 1;
                if (AppStartupCoroutineKt.runAppStartup(this.app, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resume path: the outcome of runAppStartup is only checked for failure, which is
                // rethrown; its value is not used.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
