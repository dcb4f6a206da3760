/*
 * FutureTask that, once its callable finishes, passes the outcome as a LottieResult to the
 * DeferredResult it was built with.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.LottieResult;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    public final DeferredResult callback;

    public CallbackFutureTask(DeferredResult deferredResult, Callable callable) {
        super(callable);
        this.callback = deferredResult;
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        // FutureTask calls done once on completion, whether the callable returned, threw, or was
        // cancelled.
        DeferredResult deferredResult = this.callback;
        if (isCancelled()) {
            // A cancelled task delivers nothing, so the callback's result stays unset.
            return;
        }
        try {
            deferredResult.setResult((LottieResult) get());
        } catch (InterruptedException | ExecutionException e) {
            // An interruption or a failure inside the callable becomes a LottieResult that wraps
            // the exception.
            deferredResult.setResult(new LottieResult(e));
        }
    }
}
