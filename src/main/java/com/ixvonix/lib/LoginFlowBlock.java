package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The upload of all data to the cloud save: for a signed-in user this device's data of each save
 * type is uploaded in turn (SyncRequest), the progress rising to 100; then the listener hears
 * success, or the first failure, on the main thread. Else it hears that nobody is signed in.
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
        Handler main = new Handler(Looper.getMainLooper());
        if (!AuthManager.isLoggedIn(activity)) {
            main.post(() -> listener.onError(new Throwable("Not log in yet")));
            return Unit.INSTANCE;
        }
        String[] types = LoginTaskCoroutine.SAVE_TYPES;
        try {
            for (int i = 0; i < types.length; i++) {
                new SyncRequest(activity, types[i]).call();
                CloudSyncManager.setSyncProgress(20 + 80 * (i + 1) / types.length);
            }
        } catch (Exception e) {
            main.post(() -> listener.onError(e));
            return Unit.INSTANCE;
        }
        main.post(listener::onSuccess);
        return Unit.INSTANCE;
    }
}
