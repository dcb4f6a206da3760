/*
 * Runs one Callable on a shared cached thread pool and holds its single LottieResult. setResult
 * stores the result once and posts a notification to the main thread. Listeners added after the
 * result exists are also called at once with the stored value or exception.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DeferredResult<TResult> {
    public static final ExecutorService backgroundExecutor = Executors.newCachedThreadPool();
    public final LinkedHashSet<LottieListener<TResult>> successListeners =
            new LinkedHashSet<>(1);
    public final LinkedHashSet<LottieListener<Throwable>> errorListeners =
            new LinkedHashSet<>(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile LottieResult<TResult> result = null;

    /**
     * The work starts as soon as the object is built. CallbackFutureTask receives both this
     * instance and the callable.
     */
    public DeferredResult(@NonNull Callable<TResult> runnable) {
        backgroundExecutor.execute(new CallbackFutureTask(this, runnable));
    }

    /**
     * Runs under the instance lock. If an exception is already stored, the listener is called
     * immediately on the caller's thread and is still added to the set. The set ignores duplicate
     * listeners.
     */
    public final synchronized void addErrorListener(
            @NonNull LottieListener<Throwable> listener) {
        LottieResult<TResult> existingResult = this.result;
        if (existingResult != null && existingResult.getException() != null) {
            LottieResult<TResult> result = this.result;
            listener.onResult(result.getException());
        }
        errorListeners.add(listener);
    }

    /**
     * Same pattern as addErrorListener. A stored non-null value is delivered at once, then the
     * listener is kept.
     */
    public final synchronized void addSuccessListener(
            @NonNull LottieListener<TResult> listener) {
        LottieResult<TResult> existingResult = this.result;

        if (existingResult != null && existingResult.getValue() != null) {
            LottieResult<TResult> result = this.result;
            listener.onResult(result.getValue());
        }
        successListeners.add(listener);
    }

    /**
     * Only one result is allowed per instance, and a second call throws IllegalStateException. The
     * notification is posted to the main looper rather than run on the setting thread.
     */
    public final void setResult(@NonNull LottieResult<TResult> result) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;
        NotifyRunnable notifyTask = new NotifyRunnable(this, 9);
        mainHandler.post(notifyTask);
    }
}
