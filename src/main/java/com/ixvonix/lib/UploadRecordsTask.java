package com.ixvonix.lib;

import android.content.Context;

import com.google.gson.Gson;
import com.norsalix.art.PaintingApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Saves a list of finish records under its key: the list, as JSON, becomes the file of that name in
 * the "config_cache" folder, where loadConfigCache reads it back and DeleteConfigFileCoroutine
 * deletes it. Records kept as JSON in the old preferences are moved there with send().
 */
public final class UploadRecordsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    /** The record list, or its JSON text. */
    public final Object records;

    public UploadRecordsTask(String key, Object records, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.records = records;
    }

    public UploadRecordsTask(String key, String json) {
        this(key, json, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UploadRecordsTask(key, records, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UploadRecordsTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return send();
    }

    /** Writes the records to their file; a null list or text writes nothing. */
    public final Unit send() {
        if (records == null) {
            return Unit.INSTANCE;
        }
        String json = records instanceof String ? (String) records : new Gson().toJson(records);
        Context context = ContextHolder.contextRef != null ? (Context) ContextHolder.contextRef.get() : null;
        if (context == null) {
            context = ActivityProvider.getContext();
        }
        if (context == null) {
            context = PaintingApplication.instance;
        }
        File file = new File(AppUtils.getDirectory(context, "config_cache"), key);
        try (Writer writer = new FileWriter(file)) {
            writer.write(json);
        } catch (IOException e) {
            DebugFlag.log("UploadRecordsTask", "records of " + key + " not saved: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
