/*
 * Passes a fixed gallery key to the dispatch callback when the coroutine resumes, but only if the
 * store activity is still alive. create copies the captured callback and activity into a fresh
 * instance, and invoke runs that instance's body at once.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * With no configured gallery, the store shows the built-in gallery: its key goes to the callback,
 * which requests its pictures.
 */
public final class LoadGalleryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DispatchCallback callback;
    public final HalloweenPromotionStoreActivity activity;

    public LoadGalleryCoroutine(DispatchCallback callback, HalloweenPromotionStoreActivity activity, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadGalleryCoroutine(this.callback, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadGalleryCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the callback can be reached.
        ResultKt.throwOnFailure(result);
        // When ContextUtils.isActivityAlive reports false, the key is not passed, so nothing is
        // requested for a closed store screen.
        if (ContextUtils.isActivityAlive(activity)) {
            callback.invoke("r-UI1Oew7f");
        }
        return Unit.INSTANCE;
    }
}
