/*
 * A single Function3 whose job is chosen by $arity. With 0 it passes the receiver, the captured
 * object and the third argument, as a CoroutineContext, to AdCallback.handleUndelivered. With any
 * other value it treats the receiver as a Mutex2 and the captured object as a Holder, then
 * releases the mutex. Both branches return Unit.INSTANCE.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContinuationLambda implements Function3 {
    public final int $arity;
    public final Object $receiver;
    public final Object $this$suspendCancellableCoroutine;

    public ContinuationLambda(int i, Object obj, Object obj2) {
        this.$arity = i;
        this.$receiver = obj;
        this.$this$suspendCancellableCoroutine = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$arity;
        // The first argument is cast before the switch, so a non-null value that is not a
        // Throwable fails with ClassCastException in both branches.
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                AdCallback.handleUndelivered((ElementCallback) this.$receiver, this.$this$suspendCancellableCoroutine, (CoroutineContext) obj3);
                return Unit.INSTANCE;
            default:
                // This cast only checks the argument type, so the second argument must be Unit or
                // null.
                Unit unit = (Unit) obj2;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                // Stores the holder's value as owner, then releases with it
                Holder holder = (Holder) this.$this$suspendCancellableCoroutine;
                Mutex2 mutex = (Mutex2) this.$receiver;
                Mutex2.updater.set(mutex, holder.value);
                mutex.unlock(holder.value);
                return Unit.INSTANCE;
        }
    }
}
