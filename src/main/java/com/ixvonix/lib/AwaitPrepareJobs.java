/*
 * Awaits three Deferred jobs in order as a resumable coroutine body, so the caller goes on only
 * once all of them have completed. invoke builds a fresh copy through create and runs
 * invokeSuspend at once. label keeps the position across suspensions, and a failed job's exception
 * comes out through throwOnFailure when the body resumes.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Deferred;

// Waits for the three preparation jobs of an encrypted task: content, crypt, then preview.
public final class AwaitPrepareJobs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Deferred content;
    public final Deferred crypt;
    public final Deferred preview;
    public int label;

    public AwaitPrepareJobs(Deferred content, Deferred crypt, Deferred preview, Continuation continuation) {
        super(2, continuation);
        this.content = content;
        this.crypt = crypt;
        this.preview = preview;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AwaitPrepareJobs(this.content, this.crypt, this.preview, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AwaitPrepareJobs) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // On a resume, result carries the outcome of the job that suspended; a failure is rethrown
        // here, before the next job is awaited.
        ResultKt.throwOnFailure(result);
        Deferred[] jobs = {this.content, this.crypt, this.preview};
        // label counts the jobs already awaited; each await may suspend and resume here.
        while (this.label < jobs.length) {
            Deferred job = jobs[this.label];
            // label moves past the job before awaiting, so a resume after crypt suspends (label 2)
            // goes straight on to preview.
            this.label++;
            if (job.await(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
