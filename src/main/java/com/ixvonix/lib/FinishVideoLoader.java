package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gets the finish video of a task ready (on IO) and hands its url to the callback; the tree holds
 * no downloader for it, so the url is handed on as it is.
 */
public final class FinishVideoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object viewModel;
    public final String url;
    public final int taskType;
    public final Function1 callback;

    public FinishVideoLoader(Object viewModel, String url, int taskType, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.url = url;
        this.taskType = taskType;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FinishVideoLoader(this.viewModel, this.url, this.taskType, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FinishVideoLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.callback != null && this.url != null) {
            this.callback.invoke(this.url);
        }
        return Unit.INSTANCE;
    }
}
