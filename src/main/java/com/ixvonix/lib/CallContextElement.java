/*
 * Wraps a coroutine context so that it can sit as one element inside another coroutine context and
 * be found under the shared KEY. get, minusKey and plus use the Kotlin default element
 * implementations. fold applies the operation to this element once, so lookup, removal and
 * combination behave like any single-key element.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CallContextElement implements kotlin.coroutines.CoroutineContext.Element {

    /**
     * The wrapped context, stored as given after the null check and readable by any code that
     * finds this element through KEY.
     */
    public final CoroutineContext callContext;

    public CallContextElement(CoroutineContext callContext) {
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        this.callContext = callContext;
    }

    /**
     * One key object is shared by all instances, so a context holds at most one
     * CallContextElement; the argument 15 is passed on as given.
     */
    public static final Analytics KEY = new Analytics(15);

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
