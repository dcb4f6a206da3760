package com.ixvonix.lib;

import java.util.concurrent.Callable;

/**
 * Mode 0 lets the source push into an emitter. Any other mode calls the Callable once and delivers
 * its single result.
 */
public final class CallableSource extends ContextUtil {
    public final int mode;
    public final Object source;

    public CallableSource(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final void subscribeActual(LoadCallback callback) {
        switch (mode) {
            case 0:
                ResultEmitter emitter = new ResultEmitter(callback);
                // onSubscribe comes first so the callback can dispose before any signal arrives.
                callback.onSubscribe(emitter);
                try {
                    ((AdErrorCallback) source).subscribe(emitter);
                    return;
                } catch (Throwable error) {
                    // Fatal errors are rethrown; every other error is sent to the emitter.
                    FatalErrors.throwIfFatal(error);
                    emitter.onError(error);
                    return;
                }
            default:
                EmptyAction callbacks = CommonUtils.emptyCallbacks;
                SubscriptionHandle handle = new ActionDisposable(callbacks);
                callback.onSubscribe(handle);
                // Disposal is checked before the call, after it and on error, so a disposed
                // callback gets no signal.
                if (!handle.isDisposed()) {
                    Object result;
                    try {
                        result = ((Callable) source).call();
                        // A null result is treated as an error, not delivered.
                        ScreenUtils.requireNonNull(result, "The callable returned a null value");
                    } catch (Throwable error) {
                        FatalErrors.throwIfFatal(error);
                        if (!handle.isDisposed()) {
                            callback.onError(error);
                            return;
                        } else {
                            // An error after disposal goes to the global handler instead of being
                            // lost.
                            io.reactivex.plugins.RxJavaPlugins.onError(error);
                            return;
                        }
                    }
                    if (!handle.isDisposed()) {
                        callback.onSuccess(result);
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
