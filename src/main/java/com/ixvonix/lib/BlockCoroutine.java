/*
 * Holds a suspend lambda, runs it with a start argument and a completion, and rebuilds itself
 * around the same lambda with a new context and handler through copy.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public class BlockCoroutine extends CoroutineBase {
    public final SuspendLambda block;

    public BlockCoroutine(SuspendFunction2 block, CoroutineContext parentContext, int isCancellable, Completion cont) {
        super(parentContext, isCancellable, cont);
        this.block = (SuspendLambda) block;
    }

    @Override
    public Object runBlock(ComboListener startMode, Continuation completion) {
        Object label = ((SuspendFunction2) block).invoke(startMode, completion);
        // Any result other than COROUTINE_SUSPENDED becomes Unit, so callers see only those two
        // values and never the lambda's own return value.
        if (label != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return label;
    }

    @Override
    public CoroutineBase copy(CoroutineContext newContext, int from, Completion newHandler) {
        return new BlockCoroutine((SuspendFunction2) block, newContext, from, newHandler);
    }

    @Override
    public final String toString() {
        return "block[" + block + "] -> " + super.toString();
    }
}
