package com.ixvonix.lib;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class CoroutineDispatcherBase extends AbstractContextElement implements ContinuationInterceptor {
    public static final CoroutineKey Key;

    static {
        // Key is tied to kindOne, so lookups by the base key or by this polymorphic key both find
        // a dispatcher.
        Key = new CoroutineKey(KindDispatcher.kindOne, new RoomQueryFunction(3));
    }

    public CoroutineDispatcherBase() {
        super(KindDispatcher.kindOne);
    }

    public abstract void dispatchTask(CoroutineContext cont, Runnable tasks);

    public void dispatch(final CoroutineContext coroutineContext0, final Runnable runnable) {
        this.dispatchTask(coroutineContext0, runnable);
    }

    public boolean isDispatchNeeded(final CoroutineContext coroutineContext) {
        // Only UnconfinedDispatcher runs in place. Every other dispatcher dispatches.
        return !(this instanceof UnconfinedDispatcher);
    }

    public CoroutineDispatcherBase limitedParallelism(final int parallelism, final String s) {
        // parallelism is checked before the wrapper is built, so an invalid value stops here.
        LimitedDispatcherKt.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism, s);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(final kotlin.coroutines.CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof CoroutineKey) {
            final CoroutineKey coroutineKey = (CoroutineKey) key;
            final kotlin.coroutines.CoroutineContext.Key key2 = this.getKey();
            Intrinsics.checkNotNullParameter(key2, "key");
            // A polymorphic key matches when it is this element's key or has it as top key.
            // castFunction then decides whether this instance fits, and a null result falls
            // through to null.
            if (key2 == coroutineKey || coroutineKey.topKey == key2) {
                final kotlin.coroutines.CoroutineContext.Element coroutineElement = (kotlin.coroutines.CoroutineContext.Element) coroutineKey.castFunction.invoke(this);
                if (coroutineElement != null) {
                    return coroutineElement;
                }
            }
        } else if (KindDispatcher.kindOne == key) {
            // A plain key matches only kindOne.
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext minusKey(final kotlin.coroutines.CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof CoroutineKey) {
            final CoroutineKey coroutineKey = (CoroutineKey) key;
            final kotlin.coroutines.CoroutineContext.Key key2 = this.getKey();
            Intrinsics.checkNotNullParameter(key2, "key");
            // The element is removed, leaving an empty context, only on the same matches get uses.
            // Otherwise the context is returned unchanged.
            if ((key2 == coroutineKey || coroutineKey.topKey == key2) && (kotlin.coroutines.CoroutineContext.Element) coroutineKey.castFunction.invoke(this) != null) {
                return (CoroutineContext) EmptyCoroutineContext.INSTANCE;
            }
        } else if (KindDispatcher.kindOne == key) {
            return (CoroutineContext) EmptyCoroutineContext.INSTANCE;
        }
        return this;
    }

    @Override
    public String toString() {
        // Class name, '@' and the hex address, for debugging.
        return this.getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
    }
}
