/*
 * Coroutine body for the living-task dialog's continue button. It logs an Animated_notify_onClick
 * event with button=continue, then dismisses the dialog, and it finishes without suspending.
 */
package com.ixvonix.lib;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The living-task dialog's "continue" button, run on the dialog's lifecycle scope: reports the
 * click like the other two buttons and closes the dialog.
 */
public final class UnlockTaskAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnlockLivingTaskDialog dialog;

    public UnlockTaskAction(UnlockLivingTaskDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance sharing the dialog, as SuspendLambda needs for a new
        // continuation.
        return new UnlockTaskAction(dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnlockTaskAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the continuation was resumed with a failure.
        ResultKt.throwOnFailure(result);
        Analytics.reportBundleEvent(BundleKt.bundleOf(new Pair("button", "continue")), "Animated_notify_onClick");
        // dismissAllowingStateLoss lets the close go through even after the dialog's state was
        // saved, where dismiss would throw.
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
