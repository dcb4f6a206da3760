/*
 * Adapts a function to a Play services task success listener. The task's result is passed to the
 * function unchanged, and the function's return value is dropped.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

// Hands a task's result to the wrapped function.
public final class SuccessListenerWrapper implements OnSuccessListener {
    public final Function1 handler;
    public final int kind;

    public SuccessListenerWrapper(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        this.handler.invoke(result);
    }
}
