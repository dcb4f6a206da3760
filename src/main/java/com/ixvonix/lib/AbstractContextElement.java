/*
 * Coroutine context element that stores the key given at construction and hands fold, get,
 * minusKey and plus to the Kotlin Element interface's default implementations, so a subclass only
 * has to supply its key. Those defaults compare against getKey, so the stored key decides how the
 * element is found, removed or merged inside a combined context.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractContextElement implements kotlin.coroutines.CoroutineContext.Element {
    @NotNull
    private final kotlin.coroutines.CoroutineContext.Key key;

    public AbstractContextElement(kotlin.coroutines.CoroutineContext.Key key) {
        // A null key is rejected up front with a Kotlin null-parameter exception, because every
        // lookup below relies on getKey.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R r, @NotNull Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> suspendFunction) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.fold(this, r, suspendFunction);
    }

    @Override
    @Nullable
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(@NotNull kotlin.coroutines.CoroutineContext.Key<E> coroutineContextKey) {
        // Returns this element only when the requested key equals the stored key, otherwise null.
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, coroutineContextKey);
    }

    @Override
    @NotNull
    public kotlin.coroutines.CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull kotlin.coroutines.CoroutineContext.Key<?> coroutineContextKey) {
        // Yields an empty context when the key matches the stored key, otherwise this element
        // unchanged.
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, coroutineContextKey);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext coroutineContext) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
