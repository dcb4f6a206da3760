package com.ixvonix.lib;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler of the HTTP client's coroutine context: a failed request job is logged and
 * does not take the app down.
 */
public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Object key;

    public ExceptionHandler(Object key) {
        super(CoroutineExceptionHandler.Key);
        this.key = key;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.w("ExceptionHandler", "uncaught in " + context, exception);
    }
}
