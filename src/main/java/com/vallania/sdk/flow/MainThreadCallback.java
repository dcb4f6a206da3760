/*
 * Relays a component's outcome to a FlowListener at most once, gated by an AtomicBoolean that may
 * be shared with other holders. A terminal call first cancels the pending timeout runnable, then
 * calls the listener directly on the main thread or posts the call to the handler otherwise.
 */
package com.vallania.sdk.flow;

import android.os.Handler;
import android.os.Looper;

import com.vallania.sdk.flow.components.IComponent;
import com.vallania.sdk.flow.model.ComponentError;
import com.vallania.sdk.flow.model.ComponentResult;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards a component's outcome to the flow listener at most once, cancelling the
 * pending timeout and delivering on the main thread.
 */
public final class MainThreadCallback implements IComponent.ComponentCallback {
    /**
     * Whichever caller flips this from false to true first delivers; later onComplete or onError
     * calls do nothing.
     */
    public final AtomicBoolean done;
    public final Handler handler;
    public final Runnable timeoutTask;
    public final FlowListener listener;

    public MainThreadCallback(AtomicBoolean atomicBoolean, Handler handler, Runnable runnable, FlowListener flowListener) {
        this.done = atomicBoolean;
        this.handler = handler;
        this.timeoutTask = runnable;
        this.listener = flowListener;
    }

    @Override
    public final void onComplete() {
        if (this.done.compareAndSet(false, true)) {
            this.handler.removeCallbacks(this.timeoutTask);
            // From a background thread, the listener call is posted so it runs on the handler's
            // looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.listener.notifySuccess();
            } else {
                this.handler.post(this.listener::notifySuccess);
            }
        }
    }

    @Override
    public final void onError(ComponentError componentError) {
        if (this.done.compareAndSet(false, true)) {
            this.handler.removeCallbacks(this.timeoutTask);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.listener.onError(componentError);
            } else {
                this.handler.post(() -> this.listener.onError(componentError));
            }
        }
    }

    public static void notifySuccess(IComponent.ComponentCallback callback) {
        callback.onComplete();
    }

    public static void notifyError(IComponent.ComponentCallback callback, ComponentError componentError) {
        callback.onError(componentError);
    }

    @Override
    public final void onIntermediateState(ComponentResult componentResult) {
        // This path skips the done flag, so intermediate results still reach the handler after
        // completion, on the caller's thread.
        FlowListener flowListener = this.listener;
        flowListener.resultHandler.handle(componentResult, flowListener.data);
    }
}
