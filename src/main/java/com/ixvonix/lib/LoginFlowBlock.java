package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The sign-in flow of the cloud save: a signed-in user has all data synced, else the listener
 * hears that nobody is signed in.
 */
public final class LoginFlowBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final SuccessListener listener;

    public LoginFlowBlock(FragmentActivity activity, SuccessListener listener, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoginFlowBlock(this.activity, this.listener, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginFlowBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (AuthManager.isLoggedIn(activity)) {
            CloudSyncManager.syncAllData(activity, listener, false);
        } else {
            listener.onError(new Throwable("Not log in yet"));
        }
        return Unit.INSTANCE;
    }
}
