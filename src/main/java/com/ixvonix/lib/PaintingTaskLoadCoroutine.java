package com.ixvonix.lib;

import com.norsalix.art.PaintingApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads one picture for the screens that open it (Analytics.loadTaskDetail): its task resource is
 * made, or checked again when cached, so the picture's files download and parse before the
 * painting screen needs them. With refresh the list it was opened from reloads; with notifyChange
 * the local, remote, all and favourite lists reload, so a changed picture shows everywhere.
 */
public final class PaintingTaskLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String taskId;
    public final String taskListKey;
    public final boolean refresh;
    public final boolean notifyChange;

    public PaintingTaskLoadCoroutine(String taskId, String taskListKey, boolean refresh, boolean notifyChange, Continuation continuation) {
        super(2, continuation);
        this.taskId = taskId;
        this.taskListKey = taskListKey;
        this.refresh = refresh;
        this.notifyChange = notifyChange;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PaintingTaskLoadCoroutine(taskId, taskListKey, refresh, notifyChange, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PaintingTaskLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Analytics.getPaintingTask(PaintingApplication.instance, taskId);
        if (refresh && taskListKey != null && !taskListKey.isEmpty()) {
            Analytics.refreshTaskList(taskListKey);
        }
        if (notifyChange) {
            Analytics.refreshAllLists();
        }
        return Unit.INSTANCE;
    }
}
