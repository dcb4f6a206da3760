package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norsalix.art.model.SaveGameBaseData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Background login of the cloud save: a signed-in user has each save type synced in turn
 * (syncByType, trusting the local data when registered, merged as at a log-in), the progress
 * rising from 20 to 100 as they end; then the listener hears success, or the first failure, on the
 * main thread. Without a signed-in user it hears that nobody is signed in.
 */
public final class LoginTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object>, SuccessListener {
    /** The save types that are fetched and refreshed (notifyAllLocalTypes'); those the app keeps no class for are skipped. */
    public static final String[] SAVE_TYPES = {"type_device_info", "type_hint", "type_diamond", "type_ad_ticket", "type_unlock_task",
            "type_my_work", "type_settings", "type_achievement", "type_gift", "type_shared_preference"};

    public final Context context;
    public final boolean registered;
    public final SuccessListener listener;
    private int synced;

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
            syncNext();
        } else {
            onError(new Throwable("Not log in yet"));
        }
        return Unit.INSTANCE;
    }

    /** Syncs the next type the app keeps a class for, or reports success after the last. */
    private void syncNext() {
        while (synced < SAVE_TYPES.length && SaveGameBaseData.classOf(SAVE_TYPES[synced]) == null) {
            synced++;
        }
        if (synced == SAVE_TYPES.length) {
            new Handler(Looper.getMainLooper()).post(listener::onSuccess);
            return;
        }
        CloudSyncManager.syncByType(context, this, SAVE_TYPES[synced], registered, true);
    }

    /** The type being synced ended. */
    @Override
    public void onSuccess() {
        synced++;
        CloudSyncManager.setSyncProgress(20 + 80 * synced / SAVE_TYPES.length);
        syncNext();
    }

    @Override
    public void onError(Throwable error) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }
}
