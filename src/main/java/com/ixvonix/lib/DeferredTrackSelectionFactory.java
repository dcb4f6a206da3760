/*
 * One object serves two unrelated callbacks, and each casts the four untyped fields to the types
 * it needs. As a track-info factory, it hands the fields to DefaultTrackSelector.d. As an
 * ExceptionCallback, it treats trackSelector as a ConsentController and completionSource as a
 * TaskCompletionSource. On an exception it fails the task; otherwise it may first wait up to two
 * seconds for a background runnable, then completes with result. Using an instance for the
 * callback its fields were not built for ends in a ClassCastException.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class DeferredTrackSelectionFactory implements DefaultTrackSelector.TrackInfo.Factory, ExceptionCallback {
    public final boolean awaitLatch;
    public final Object result;
    public final Object trackSelector;
    public final Object completionSource;

    public DeferredTrackSelectionFactory(boolean awaitLatch, Object trackSelector, Object completionSource, Object result) {
        this.trackSelector = trackSelector;
        this.completionSource = completionSource;
        this.awaitLatch = awaitLatch;
        this.result = result;
    }

    @Override
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // Passes the fields as selector, parameters, flag and int array, followed by the selection
        // arguments.
        return DefaultTrackSelector.d((DefaultTrackSelector) this.trackSelector, (DefaultTrackSelector.Parameters) this.completionSource, this.awaitLatch, (int[]) this.result, i, trackGroup, iArr);
    }

    @Override
    public final void onException(Exception exc) {
        ConsentController consentController = (ConsentController) this.trackSelector;
        consentController.getClass();
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.completionSource;
        // A non-null exception fails the task at once, and no waiting happens. trySetException
        // does not throw if the task has already completed.
        if (exc != null) {
            taskCompletionSource.trySetException(exc);
            return;
        }
        if (this.awaitLatch) {
            // The latch is given to a runnable started on a new thread; this thread then blocks on
            // it.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new IndexedRunnable(5, consentController, countDownLatch)).start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            long nanos = timeUnit.toNanos(2L);
            // The deadline is fixed once, so a wait resumed after an interrupt only covers the
            // time left. For example, an interrupt at 0.5 s leaves about 1.5 s.
            long deadline = System.nanoTime() + nanos;
            boolean interrupted = false;
            // Wait up to two seconds, ignoring interrupts but restoring the flag afterwards.
            while (true) {
                try {
                    countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                    // The loop ends whether the latch opened or the timeout passed. The timeout
                    // result is ignored, so the task still completes.
                    break;
                } catch (InterruptedException unused) {
                    interrupted = true;
                    nanos = deadline - System.nanoTime();
                } catch (Throwable th) {
                    // The interrupt flag is restored before any other throwable is rethrown.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        // This is reached after a null exception, with or without the wait.
        taskCompletionSource.trySetResult((ReportWithSessionId) this.result);
    }
}
