/*
 * Acts as a continuation frame over a ContinuationStack: it borrows its coroutine context from the
 * nearest other frame and forwards resumption to the stack. getContext scans the frames downward
 * from top. resumeWith hands failures to resumeWithResult and anything else to finish(false).
 * getCallerFrame walks the stack downward across successive calls, using index as a cursor.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationStackFrame implements Continuation, CoroutineStackFrame {
    public final ContinuationStack continuation;
    /**
     * Cursor for getCallerFrame. Integer.MIN_VALUE means unset; the first call sets it to top, and
     * each returned non-null frame moves it down by one.
     */
    public int index;

    public ContinuationStackFrame(ContinuationStack continuation) {
        this.continuation = continuation;
        this.index = Integer.MIN_VALUE;
    }

    @Override
    public final CoroutineContext getContext() {
        ContinuationStack stack = this.continuation;
        Continuation[] frames = stack.frames;
        int top = stack.top;
        // The top frame is used unless it is this frame or an empty slot.
        Continuation current = frames[top];
        if (current != this && current != null) {
            return current.getContext();
        }
        // Walk down the stack to the nearest frame other than this one
        for (top--; top >= 0; top--) {
            Continuation frame = stack.frames[top];
            if (frame != this && frame != null) {
                return frame.getContext();
            }
        }
        // Reached when every slot from top down to 0 is null or this frame.
        throw new IllegalStateException("Not started");
    }

    @Override
    public final void resumeWith(Object obj) {
        ContinuationStack stack = this.continuation;
        // A failure's exception is passed on to the stack; a success value is dropped and the
        // stack is finished with false.
        if (obj instanceof ResultFailure) {
            Throwable c = ((kotlin.Result.Failure) obj).exception;
            Intrinsics.checkNotNull(c);
            stack.resumeWithResult(ResultFactory.createFailure(c));
            return;
        }
        stack.finish(false);
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation caller = EmptyContinuation.INSTANCE;
        ContinuationStack target = this.continuation;
        // Example with top 2 and frames A, B, C: successive calls return C, then B, then A,
        // leaving index at -1.
        if (this.index == Integer.MIN_VALUE) {
            this.index = target.top;
        }
        int i = this.index;
        // Past the bottom, the cursor resets to unset so the next walk starts again from top, and
        // this call ends the chain with null.
        if (i < 0) {
            this.index = Integer.MIN_VALUE;
            caller = null;
        } else {
            try {
                Continuation frame = target.frames[i];
                // A null slot, or an index outside the array (swallowed by the catch), leaves
                // caller as EmptyContinuation and the cursor unchanged.
                if (frame != null) {
                    this.index = i - 1;
                    caller = frame;
                }
            } catch (Throwable ignored) {
            }
        }
        // Any caller that is not a CoroutineStackFrame ends the chain with null.
        if (!(caller instanceof CoroutineStackFrame)) {
            return null;
        }
        return (CoroutineStackFrame) caller;
    }
}
