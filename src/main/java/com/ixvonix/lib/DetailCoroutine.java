package com.ixvonix.lib;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Loads the task's detail on IO and notifies its observers.
public final class DetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final TaskDetailDialog dialog;
    public final String taskId;

    public DetailCoroutine(Activity activity, Continuation continuation, TaskDetailDialog dialog, String taskId) {
        super(2, continuation);
        this.activity = activity;
        this.dialog = dialog;
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DetailCoroutine(this.activity, completion, this.dialog, this.taskId);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DetailCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Analytics.loadTaskDetail(this.taskId, null, false, true);
        return Unit.INSTANCE;
    }
}
