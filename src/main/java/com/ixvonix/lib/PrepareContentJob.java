/*
 * Reads a task's config file as UTF-8 text and hands it to PaintingTask.Companion.parseTask along
 * with the owner's resource state, as a coroutine with one suspension point; an empty path or an
 * absent file ends it with Unit before anything is read.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTask;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

/**
 * One of the three jobs that prepare a task whose content is encrypted: it parses the task's
 * plain config (kept beside the encrypted archive) into the task's sections. A missing config
 * leaves the task as it is.
 */
public final class PrepareContentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskAnimData owner;
    private int step;

    public PrepareContentJob(TaskAnimData owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PrepareContentJob(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh job with its own step and then starts it.
        return ((PrepareContentJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // step is set to 1 before the work, so a resume after parseTask suspended skips the read
        // and the parse and just returns Unit.
        if (step == 0) {
            step = 1;
            String configPath = PaintingTask.Companion.getConfigPath(owner.appContext, owner.taskId);
            if (configPath.isEmpty()) {
                return Unit.INSTANCE;
            }
            File configFile = new File(configPath);
            if (!configFile.exists()) {
                return Unit.INSTANCE;
            }
            String config = FilesKt.readText(configFile, Charsets.UTF_8);
            Object parsed = PaintingTask.Companion.parseTask(owner.resourceState, config, this);
            // A suspended parse passes COROUTINE_SUSPENDED up so the caller waits; otherwise the
            // parse result is dropped and the job finishes with Unit.
            if (parsed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return parsed;
            }
        }
        return Unit.INSTANCE;
    }
}
