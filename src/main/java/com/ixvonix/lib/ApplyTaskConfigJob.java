/*
 * A coroutine body that hands the owner's resource state and the config text to PaintingTask's
 * parser, and finishes with Unit once parsing completes.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Parses the task's plain config text into the task's sections (tasks without encrypted content).
public final class ApplyTaskConfigJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskAnimData owner;
    public final String config;
    public int label;

    public ApplyTaskConfigJob(TaskAnimData owner, String config, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a new copy with label 0, and the scope value is not used.
        return new ApplyTaskConfigJob(this.owner, this.config, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyTaskConfigJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the call, so a resume after suspension enters case 1
                // and does not parse a second time.
                this.label = 1;
                // This job is the parser's continuation: a suspended answer is passed up, and a
                // direct one falls through to Unit.
                if (PaintingTask.Companion.parseTask(this.owner.resourceState, this.config, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // After a resume, a failure from the parser is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
