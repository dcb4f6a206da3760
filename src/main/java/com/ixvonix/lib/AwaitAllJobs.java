/*
 * Suspends a coroutine until a fixed set of jobs has finished, in the manner of awaitAll. The
 * not-completed counter starts at the number of jobs and is exposed through a public atomic field
 * updater. Each completion handler gets this object and the shared cancellable continuation, whose
 * result is returned.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.NotCompleted;

public final class AwaitAllJobs {
    /**
     * The updater finds the field by its string name, so renaming notCompletedCount$volatile makes
     * newUpdater throw when the class loads.
     */
    public static final AtomicIntegerFieldUpdater NOT_COMPLETED_COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AwaitAllJobs.class, "notCompletedCount$volatile");
    public final ValueSource2[] deferreds;
    private volatile int notCompletedCount$volatile;

    public AwaitAllJobs(ValueSource2[] deferreds) {
        this.deferreds = deferreds;
        this.notCompletedCount$volatile = deferreds.length;
    }

    public final Object awaitAll(ContinuationImpl continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        cancellableContinuationImpl.initCancellability();
        ValueSource2[] jobs = this.deferreds;
        int length = jobs.length;
        AddCompletionListenerToHandle[] completionHandlers = new AddCompletionListenerToHandle[length];
        for (int i = 0; i < length; i++) {
            ValueSource2 deferred = jobs[i];
            ((JobCoroutine) deferred).start();
            AddCompletionListenerToHandle handler = new AddCompletionListenerToHandle(this, cancellableContinuationImpl);
            handler.handle = AdCallback.invokeOnCompletion(deferred, true, handler);
            completionHandlers[i] = handler;
        }
        CompletionDisposer disposer = new CompletionDisposer(completionHandlers);
        // The disposer is set on each handler only after all of them are registered, because it
        // needs the full array.
        for (AddCompletionListenerToHandle handler : completionHandlers) {
            AddCompletionListenerToHandle.disposerUpdater.set(handler, disposer);
        }
        // already completed: drop the handlers now, otherwise drop them on cancellation
        if (!(CancellableContinuationImpl.stateUpdater.get(cancellableContinuationImpl) instanceof NotCompleted)) {
            disposer.disposeAll();
        } else {
            cancellableContinuationImpl.invokeOnCancellation(disposer);
        }
        return cancellableContinuationImpl.getResult();
    }
}
