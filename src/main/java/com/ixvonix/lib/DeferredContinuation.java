/*
 * Coroutine object that also answers the b, f, g, j, l and iterator calls by forwarding each one
 * to the single delegate given at construction. Cancellation reaches the delegate before this
 * object: a and z hand the exception to the delegate's o with true, and only then call y. The
 * completion paths k0 and l0 report the outcome to the delegate through o or n. o0 puts one
 * handler into the delegate's atomic slot vd.m, or runs it at once when the slot already holds the
 * marker xd.q.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeferredContinuation extends BaseSuspendable implements ComboListener, bg {

    public final vd delegate;

    public DeferredContinuation(CoroutineContext coroutineContext, vd channel) {
        super(coroutineContext, true);
        this.delegate = channel;
    }

    @Override
    public final void a(CancellationException cancellationException) {
        // A repeat call on an already cancelled object returns here, so no second exception is
        // built or passed on.
        if (isCancelled()) {
            return;
        }
        // A null argument is replaced by a new BM built from B(), null and this, so z always
        // receives a non-null exception.
        z(cancellationException == null ? new BM(B(), null, this) : cancellationException);
    }

    @Override
    public final Object b(yl continuation, Object element) {
        return this.delegate.b(continuation, element);
    }

    @Override
    public final Object e(ContinuationImpl ci) {
        vd channel = this.delegate;
        // The getClass() call throws NullPointerException here if the delegate is null, before
        // vd.F is reached.
        channel.getClass();
        Object result = vd.F(channel, ci);
        am coroutineSingletons = am.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final Object f(Object element) {
        return this.delegate.f(element);
    }

    @Override
    public final MultiActionHandler g() {
        return this.delegate.g();
    }

    @Override
    public final pd iterator() {
        vd channel = this.delegate;
        channel.getClass();
        return new pd(channel);
    }

    @Override
    public final Object j() {
        return this.delegate.j();
    }

    @Override
    public final void k0(Throwable cause, boolean handled) {
        // The cause goes to the delegate's o first. It is passed to ContextUtil.o together with d
        // only when o returns false and the caller has not already marked it handled.
        if (!this.delegate.o(cause, false) && !handled) {
            ContextUtil.o(d, cause);
        }
    }

    @Override
    public final Object l(SuspendLambda select) {
        return this.delegate.l(select);
    }

    @Override
    public final void l0(Object value) {
        // The cast throws ClassCastException for any value that is not a qw0. When the cast
        // succeeds, the delegate gets n(null) whatever the value was.
        qw0 unit = (qw0) value;
        this.delegate.n(null);
    }

    public final boolean n0(Throwable cause) {
        return this.delegate.o(cause, false);
    }

    public final void o0(b80 handler) {
        vd channel = this.delegate;
        channel.getClass();
        AtomicReferenceFieldUpdater updater;
        // The loop retries the claim only while the slot still reads null. A failed compareAndSet
        // on a null slot means another thread changed it at the same moment, not that a handler is
        // already registered.
        do {
            updater = vd.m;
            if (updater.compareAndSet(channel, null, handler)) {
                return;
            }
        } while (updater.get(channel) == null);
        Object current;
        // Once the channel is closed, run the handler right away and mark it as invoked.
        while (true) {
            current = updater.get(channel);
            il closedMarker = xd.q;
            if (current != closedMarker) {
                break;
            }
            il invokedMarker = xd.r;
            do {
                if (updater.compareAndSet(channel, closedMarker, invokedMarker)) {
                    handler.invoke(channel.t());
                    return;
                }
            } while (updater.get(channel) == closedMarker);
        }
        // Once the loop ends, the slot holds a value other than xd.q, and neither case is
        // accepted. xd.r means a handler already ran, and any other non-null value is a handler
        // still registered.
        if (current == xd.r) {
            throw new IllegalStateException("Another handler was already registered and successfully invoked");
        }
        throw new IllegalStateException(("Another handler is already registered: " + current).toString());
    }

    @Override
    public final void z(CancellationException cancellationException) {
        // The delegate receives the exception with true before y runs on this object, so it is
        // cancelled first.
        this.delegate.o(cancellationException, true);
        y(cancellationException);
    }
}
