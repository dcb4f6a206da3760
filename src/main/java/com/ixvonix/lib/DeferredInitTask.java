package com.ixvonix.lib;

import com.norsalix.art.PaintingApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched last in initApplication, in the main process only, beside BackgroundInitTask. The
 * tree holds no body for it, so it only marks the application as initialized.
 */
public final class DeferredInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingApplication app;

    public DeferredInitTask(PaintingApplication app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeferredInitTask(this.app, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeferredInitTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PaintingApplication.firstLaunchTime = System.currentTimeMillis();
        return Unit.INSTANCE;
    }
}
