/*
 * Continuation that stores a value derived from the resumed value in a SuspendSource's state slot
 * and wakes whatever was waiting there. A parked thread is unparked, and a waiting continuation is
 * resumed only when fe0.a yields a throwable. The context is ImmediateDispatcher, plus the
 * source's Job when it has one. After a successful swap, the method may call a on that Job and
 * then disposes the source's handle if one is set.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class BlockingContinuation implements Continuation {
    public final CoroutineContext context;
    public final SuspendSource state;

    public BlockingContinuation(SuspendSource source) {
        this.state = source;
        Job job = source.socket;
        this.context = job != null ? ImmediateDispatcher.instance.plus(job) : ImmediateDispatcher.instance;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object value) {
        Object result = fe0.a(value);
        if (result == null) {
            result = qw0.a;
        }
        SuspendSource source = this.state;
        Object current;
        Object newState;
        boolean done;
        do {
            current = source.state;
            boolean isThread = current instanceof Thread;
            // Only a waiting thread, a waiting continuation or this continuation itself is replaced
            if (!(isThread || current instanceof Continuation) && !Intrinsics.areEqual(current, this)) {
                // Any other state, such as a value stored by an earlier call, ends the method here
                // without waking anyone or disposing the handle.
                return;
            }
            newState = result;
            done = true;
            AtomicReferenceFieldUpdater updater = SuspendSource.stateUpdater;
            // The inner loop only retries a compareAndSet that failed while the field still held
            // current. Once another writer has changed the field, the outer loop re-reads it and
            // checks it again.
            while (!updater.compareAndSet(source, current, newState)) {
                if (updater.get(source) != current) {
                    done = false;
                    break;
                }
            }
        } while (!done);
        boolean isThread = current instanceof Thread;
        if (isThread) {
            CurrentScopeHolder.getCurrent().unpark(current);
        } else if (current instanceof Continuation) {
            Throwable th = fe0.a(value);
            if (th != null) {
                ((Continuation) current).resumeWith(y4.e(th));
            }
        }

        if (value instanceof ee0 && !(fe0.a(value) instanceof CancellationException)) {
            Job socket = this.state.socket;
            if (socket != null) {
                socket.a(null);
            }
        }
        DisposableHandle handle = this.state.handle;
        if (handle != null) {
            handle.dispose();
        }
    }
}
