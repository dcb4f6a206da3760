/*
 * Coroutine body that calls finish on every activity in a ResourceValidationActivity's
 * openedActivities list and then clears that activity's finishJob field. invoke builds a fresh
 * instance through create, bound to the same activity, and runs invokeSuspend on it at once with
 * Unit. The body has no suspension points, so all of its work happens in that single call.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.activity.ResourceValidationActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActivityFinisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResourceValidationActivity activity;

    public ActivityFinisher(ResourceValidationActivity resourceValidationActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = resourceValidationActivity;
    }

    @Override // com.ixvonix.lib.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ActivityFinisher(this.activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ActivityFinisher finisher = (ActivityFinisher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        finisher.invokeSuspend(unit);
        return unit;
    }

    @Override // com.ixvonix.lib.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with a failed result, before any
        // activity is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Iterate over a copy so finishing activities may change the tracked list
        for (Activity activity : CollectionsKt.toList(this.activity.openedActivities)) {
            activity.finish();
        }
        // Reset only after finish has been called on every listed activity.
        this.activity.finishJob = null;
        return Unit.INSTANCE;
    }
}
