/*
 * Runs as a two-argument suspend lambda: create binds a fresh copy of the key, event and
 * parameters to a continuation, and invoke starts that copy. invokeSuspend then does the whole job
 * in one pass and hands the report to one of two lambdas under the same continuation.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.norsalix.art.PaintingApplication;

import java.io.File;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reports a task's finish off the main thread: reads the finish records kept under doneKey in the
 * "config_cache" folder; TodayFinishCountTask reports the event with those of today as "count", and
 * BundleCountInitializer with a count of 0 when there are none.
 */
public final class ReportEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String doneKey;
    public final String event;
    public final Bundle params;

    public ReportEventCoroutine(String doneKey, Continuation continuation, String event, Bundle params) {
        super(2, continuation);
        this.doneKey = doneKey;
        this.event = event;
        this.params = params;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReportEventCoroutine(doneKey, continuation, event, params);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument must be a CoroutineScope, because it is cast; create does not
        // otherwise use it.
        return ((ReportEventCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Falls back to the application instance when no activity context is available; with
        // neither, records stay null.
        Context context = ActivityProvider.getContext();
        if (context == null) {
            context = PaintingApplication.instance;
        }
        List records = null;
        if (context != null) {
            File file = new File(AppUtils.getDirectory(context, "config_cache"), doneKey);
            if (file.exists()) {
                // A Gson parse failure is a RuntimeException, so it is logged and records stay
                // null, which sends the report with a count of 0.
                try {
                    records = new Gson().fromJson(AppUtils.readTextFile(file.getAbsolutePath()), new TaskFinishRecordListType().getType());
                } catch (RuntimeException e) {
                    DebugFlag.log("ReportEventCoroutine", "records of " + doneKey + " not read: " + e.getMessage());
                }
            }
        }
        // A list that parses but is empty still goes to TodayFinishCountTask; only a missing
        // context or file, a failed parse or a null result goes to BundleCountInitializer.
        return (records != null ? new TodayFinishCountTask(records, null, event, params) : new BundleCountInitializer(null, event, params)).invoke(null, this);
    }
}
