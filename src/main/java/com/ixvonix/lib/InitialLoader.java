package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// The repository's first load on IO: the stored resource states are read once (warming the database);
// then, on the main thread, the stored purchases (iab_info) are watched and each list sets the
// purchase flags (RoomQueryFunction kind 23).
public final class InitialLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public InitialLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InitialLoader(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitialLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PaintingTaskRepository.getAllResourceStates();
        new Handler(Looper.getMainLooper()).post(() -> PaintingTaskRepository.observeIabInfo().observeForever(new ObserverWrapper(0, new RoomQueryFunction(23))));
        return Unit.INSTANCE;
    }
}
