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
 * Reports a task's finish off the main thread: the bundle gets the number of tasks finished today
 * (the records kept under doneKey in the "config_cache" folder; none when there is no file) as
 * "todayDoneCount", and the event goes out with its user-type twin.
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
        return ((ReportEventCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = ActivityProvider.getContext();
        if (context == null) {
            context = PaintingApplication.instance;
        }
        int count = 0;
        if (context != null) {
            File file = new File(AppUtils.getDirectory(context, "config_cache"), doneKey);
            if (file.exists()) {
                try {
                    List records = new Gson().fromJson(AppUtils.readTextFile(file.getAbsolutePath()), new TaskFinishRecordListType().getType());
                    count = records != null ? records.size() : 0;
                } catch (RuntimeException e) {
                    DebugFlag.log("ReportEventCoroutine", "records of " + doneKey + " not read: " + e.getMessage());
                }
            }
        }
        params.putInt("todayDoneCount", count);
        Analytics.reportEventWithUserType(params, event);
        return Unit.INSTANCE;
    }
}
