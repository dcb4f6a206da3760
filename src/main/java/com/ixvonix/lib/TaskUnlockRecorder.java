package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs when the Halloween event shows on a task page (CallbackDispatcher's default kind): the
 * tasks unlocked with the event's coins (prefHalloweenDailyUnlockTaskIdSet) are read again into
 * the page, which then redraws them open.
 */
public final class TaskUnlockRecorder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final DailyQuestController controller;

    public TaskUnlockRecorder(FragmentActivity activity, DailyQuestController controller, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TaskUnlockRecorder(activity, controller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TaskUnlockRecorder) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        controller.unlockTaskList = new ArrayList(MiscPrefs.getStringSet2(activity, "prefHalloweenDailyUnlockTaskIdSet"));
        controller.onTaskUnlocked();
        return Unit.INSTANCE;
    }
}
