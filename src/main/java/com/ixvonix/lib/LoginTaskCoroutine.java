package com.ixvonix.lib;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Background login of the cloud save: a signed-in user has all data synced (trusting the local
 * data when registered), else the listener hears that nobody is signed in.
 */
public final class LoginTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean registered;
    public final SuccessListener listener;

    public LoginTaskCoroutine(Context context, boolean registered, SuccessListener listener, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.registered = registered;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoginTaskCoroutine(this.context, this.registered, this.listener, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginTaskCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (AuthManager.isLoggedIn(context)) {
            CloudSyncManager.syncAllData(context, listener, registered);
        } else {
            listener.onError(new Throwable("Not log in yet"));
        }
        return Unit.INSTANCE;
    }
}
