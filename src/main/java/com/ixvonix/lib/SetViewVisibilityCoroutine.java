/*
 * Coroutine body that shows or hides the activity's loading view using the flag fixed at
 * construction. create builds a fresh copy for each launch, and invoke creates one and runs it at
 * once. It finishes in one step, without suspending.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;

import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SetViewVisibilityCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final boolean visible;
    public final PaintingTaskActivity activity;


    public SetViewVisibilityCoroutine(PaintingTaskActivity activity, boolean visible, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetViewVisibilityCoroutine(activity, visible, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetViewVisibilityCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the view is touched.
        ResultKt.throwOnFailure(obj);
        View loadingViewGroup = activity.loadingView;
        if (loadingViewGroup != null) {
            int i = 0;
            // true gives VISIBLE (0) and false gives GONE (8), so hiding also takes the view out
            // of layout; a null loading view is skipped.
            if (!visible) {
                i = 8;
            }
            loadingViewGroup.setVisibility(i);
        }
        return Unit.INSTANCE;
    }
}
