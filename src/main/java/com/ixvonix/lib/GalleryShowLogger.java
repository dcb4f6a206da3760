/*
 * Coroutine body run after the library screen reports its gallery-show event; it only writes a
 * debug log line with the category flag and the event's Bundle. create copies the captured values
 * into a new instance bound to the given completion, and invoke runs that new instance at once.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Ref;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs after the gallery-show event was reported: logs its parameters in debug mode.
 */
public final class GalleryShowLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskListFragment fragment;
    public final FragmentActivity owner;
    public final Ref.BooleanRef isDefaultCategory;
    public final Bundle params;

    public GalleryShowLogger(TaskListFragment fragment, FragmentActivity owner, Ref.BooleanRef isDefaultCategory, Bundle params, Continuation continuation) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, continuation);
        this.fragment = fragment;
        this.owner = owner;
        this.isDefaultCategory = isDefaultCategory;
        this.params = params;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GalleryShowLogger(this.fragment, this.owner, this.isDefaultCategory, this.params, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GalleryShowLogger) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure held in the resumed result, so the line is logged only on success.
        ResultKt.throwOnFailure(result);
        // The flag is read from its Ref here, so the log shows its value when the body runs, not
        // when the body was made.
        DebugFlag.log("TaskListFragment", "gallery shown, default category " + isDefaultCategory.element + ": " + params);
        return Unit.INSTANCE;
    }
}
