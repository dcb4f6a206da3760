/*
 * A Single whose subscribe behavior depends on mode. Mode 0 hands the source to RxJava's
 * SingleCreate as a SingleOnSubscribe. Any other mode calls the source as a Callable on the
 * subscribing thread and emits its value. The source is cast on each subscribe, so the mode must
 * match the source's type.
 */
package com.ixvonix.lib;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.operators.single.SingleCreate;
import java.util.concurrent.Callable;
import io.reactivex.internal.functions.ObjectHelper;

public final class CallableSource extends Single {
    public final int mode;
    public final Object source;

    public CallableSource(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver callback) {
        switch (mode) {
            case 0:
                // onSubscribe comes first so the callback can dispose before any signal arrives;
                // fatal errors are rethrown, every other error is sent to the emitter.
                new SingleCreate((SingleOnSubscribe) source).subscribe(callback);
                return;
            default:
                // The empty Disposable lets the observer cancel during onSubscribe. Each later
                // step checks it, so nothing is signalled after disposal.
                Disposable handle = Disposables.empty();
                callback.onSubscribe(handle);
                if (!handle.isDisposed()) {
                    Object result;
                    try {
                        result = ((Callable) source).call();
                        // A null result becomes a NullPointerException, which the catch below
                        // sends to onError like any other failure.
                        ObjectHelper.requireNonNull(result, "The callable returned a null value");
                    } catch (Throwable error) {
                        // Fatal errors such as VirtualMachineError are rethrown. Any other error
                        // that arrives after disposal goes to the global RxJavaPlugins handler
                        // instead of the observer.
                        Exceptions.throwIfFatal(error);
                        if (!handle.isDisposed()) {
                            callback.onError(error);
                            return;
                        } else {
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
