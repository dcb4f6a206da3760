package com.ixvonix.lib;

import com.norsalix.art.PaintingApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched in every process on API 28 and above with the name that the process's WebView data
 * directory goes by (the suffix, or the package name when none is set); it keeps that name.
 */
public final class ProcessSetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingApplication app;
    public final String processName;
    public final PaintingApplication context;

    public ProcessSetupTask(PaintingApplication app, String processName, PaintingApplication context, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.processName = processName;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProcessSetupTask(this.app, this.processName, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProcessSetupTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PaintingApplication.webDataSuffix = this.processName;
        return Unit.INSTANCE;
    }
}
