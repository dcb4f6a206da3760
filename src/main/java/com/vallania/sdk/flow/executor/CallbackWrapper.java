/*
 * Wraps a component callback so completion and errors reach the delegate on the main thread, while
 * intermediate states pass straight through on the calling thread. Calls already on the main
 * looper go to the delegate directly, and calls from other threads are posted to
 * ComponentExecutor.mainHandler. Each entry point logs and swallows exceptions instead of passing
 * them to the caller.
 */
package com.vallania.sdk.flow.executor;

import android.os.Looper;

import com.vallania.sdk.base.common.logging.VallaniaLog;
import com.vallania.sdk.flow.components.IComponent;
import com.vallania.sdk.flow.model.ComponentError;
import com.vallania.sdk.flow.model.ComponentResult;

// Delivers completion and error callbacks on the main thread.
    public final class CallbackWrapper implements IComponent.ComponentCallback {
        public final IComponent.ComponentCallback delegate;
        public CallbackWrapper(IComponent.ComponentCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void onComplete() {
            try {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    delegate.onComplete();
                } else {
                    // The try covers only the post itself; if the delegate throws once the posted
                    // call runs on the main looper, that exception is not caught here.
                    ComponentExecutor.mainHandler.post(delegate::onComplete);
                }
            } catch (Exception e) {
                VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "    >> [DefaultComponentExecutor]  wrapCallback onComplete callBack Failed: " + e);
            }
        }

        @Override
        public final void onError(ComponentError error) {
            try {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    delegate.onError(error);
                } else {
                    // The lambda captures this error instance, so the delegate receives the same
                    // object when the main looper runs it.
                    ComponentExecutor.mainHandler.post(() -> deliverError(delegate,error) );
                }
            } catch (Exception e) {
                VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "    >> [DefaultComponentExecutor]  wrapCallback onError callBack Failed: " + e);
            }
        }

        public static void deliverError(IComponent.ComponentCallback callback, ComponentError error) {
            callback.onError(error);
        }

        @Override
        public final void onIntermediateState(ComponentResult result) {
            try {
                // Unlike the other two callbacks this is not moved to the main thread, so the
                // delegate sees it on whichever thread the component reports from.
                delegate.onIntermediateState(result);
            } catch (Exception e) {
                VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "    >> [DefaultComponentExecutor]  wrapCallback onIntermediateState callBack Failed: " + e);
            }
        }
    }
