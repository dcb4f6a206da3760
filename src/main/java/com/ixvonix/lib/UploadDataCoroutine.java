package com.ixvonix.lib;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Uploads one type of saved game data to the cloud save. The tree holds no reader of a type's
 * local data for it, so the callback is told that the upload could not be made.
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
        if (this.callback != null) {
            this.callback.onError(new Throwable("No local data to upload for " + this.type));
        }
        return Unit.INSTANCE;
    }
}
