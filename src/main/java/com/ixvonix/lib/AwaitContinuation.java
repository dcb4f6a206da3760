/*
 * Cancellable task that wraps a continuation and the job it waits on; when cancelled, it reports a
 * cause taken from that awaited job where one exists.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends CancellableTask {
    public final JobCoroutine awaitedJob;

    public AwaitContinuation(Continuation continuation2, JobCoroutine jobCoroutine) {
        super(1, continuation2);
        this.awaitedJob = jobCoroutine;
    }

    @Override // com.ixvonix.lib.CancellableTask
    public final String debugName() {
        return "AwaitContinuation";
    }

    /**
     * Checks the awaited job's state in this order: a ContinuationNode's non-null root cause, then
     * a FailedState's cause. Only when neither applies does it fall back to the cancellation
     * exception of the job passed in.
     */
    @Override // com.ixvonix.lib.CancellableTask
    public final Throwable cancellationCause(JobCoroutine job) {
        Throwable rootCause;
        JobCoroutine jobCoroutine = this.awaitedJob;
        // getClass() only forces a NullPointerException if awaitedJob is null, before its state is
        // read.
        jobCoroutine.getClass();
        Object obj = JobCoroutine.stateUpdater.get(jobCoroutine);
        if ((obj instanceof ContinuationNode) && (rootCause = ((ContinuationNode) obj).rootCause()) != null) {
            return rootCause;
        }
        if (obj instanceof FailedState) {
            return ((FailedState) obj).cause;
        }
        return job.cancellationException();
    }
}
