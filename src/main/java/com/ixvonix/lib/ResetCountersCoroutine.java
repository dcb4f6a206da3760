/*
 * Coroutine body that saves the owning dialog's finished image once and returns Unit without
 * suspending.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ResetCountersCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final TaskDetailDialog owner;

    public ResetCountersCoroutine(TaskDetailDialog taskDetailDialog, Continuation continuation2) {
        super(2, continuation2);
        this.owner = taskDetailDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each new instance keeps the same owner dialog.
        return new ResetCountersCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetCountersCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TaskDetailDialog taskDetailDialog = this.owner;
        // task is read from the dialog when the body runs, not when the coroutine is built, so the
        // value at that moment is what gets saved.
        TaskDetailDialog.saveFinishedImage(taskDetailDialog, taskDetailDialog.task);
        return Unit.INSTANCE;
    }
}
