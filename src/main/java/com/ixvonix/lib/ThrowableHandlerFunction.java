/*
 * Bound function reference that takes a Throwable, passes it to its receiver's onCancellation and
 * returns Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ThrowableHandlerFunction extends FunctionReferenceImpl implements ValueConsumer {
    @Override
    public final Object invoke(Object obj) {
        Throwable p0 = (Throwable) obj;
        ((JobChildNode) this.receiver).onCancellation(p0);
        return Unit.INSTANCE;
    }

    public ThrowableHandlerFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
