/*
 * Runs as a two-argument suspend lambda that, when resumed, shows the toast_message_set_failed
 * string as a toast on the given activity and returns Unit. It has no suspension point. invoke
 * makes a fresh instance through create and runs it with Unit as its starting result.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ShowToastCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final FragmentActivity activity;

    public ShowToastCoroutine(FragmentActivity fragmentActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = fragmentActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each run gets a new instance bound to the same activity and the given continuation.
        return new ShowToastCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any toast is shown.
        ResultKt.throwOnFailure(obj);
        int i = ResIds.toastFlag;
        PreferenceStore.makeResToast(this.activity, R.string.toast_message_set_failed, 1).show();
        return Unit.INSTANCE;
    }
}
