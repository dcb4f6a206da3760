package com.ixvonix.lib;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Uploads one type of saved game data to the cloud save: this device's data of the type, gathered
 * and uploaded as a sync does where the cloud holds none (SyncRequest); the callback hears the end.
 */
public final class UploadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String type;
    public final ErrorCallback callback;

    public UploadDataCoroutine(Context context, String type, ErrorCallback callback, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UploadDataCoroutine(this.context, this.type, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UploadDataCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            new SyncRequest(this.context, this.type).call();
            this.callback.onSuccess();
        } catch (Exception e) {
            this.callback.onError(e);
        }
        return Unit.INSTANCE;
    }
}
