package com.ixvonix.lib;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of CoroutineDispatcherBase's
 * copies of kotlinx-coroutines' CoroutineDispatcher members (polymorphic key, dispatch check,
 * limited parallelism, context get and minus). CoroutineDispatcherBase now extends kotlinx's
 * CoroutineDispatcher, which provides them; these copies need the library's internal key and
 * parallelism helpers, so they stand here unchanged.
 */
public abstract class CoroutineDispatcherBaseLibraryRoles extends AbstractContextElement implements ContinuationInterceptor {
    public static final CoroutineKey Key;

    static {
        // Key is tied to kindOne, so lookups by the base key or by this polymorphic key both find
        // a dispatcher.
        Key = new CoroutineKey(KindDispatcher.kindOne, new RoomQueryFunction(3));
    }

    public boolean isDispatchNeeded(final CoroutineContext coroutineContext) {
        // Only UnconfinedDispatcher runs in place. Every other dispatcher dispatches.
        return !(this instanceof UnconfinedDispatcher);
    }

    public CoroutineDispatcherBase limitedParallelism(final int parallelism, final String s) {
        // parallelism is checked before the wrapper is built, so an invalid value stops here.
        ParallelismChecks.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism, s);
    }

    @Override
    public final CoroutineElement get(final CoroutineContextKey key) {
        Intrinsics.k(key, "key");
        if (key instanceof CoroutineKey) {
            final CoroutineKey coroutineKey = (CoroutineKey) key;
            final CoroutineContextKey key2 = this.getKey();
            Intrinsics.k(key2, "key");
            // A polymorphic key matches when it is this element's key or has it as top key.
            // castFunction then decides whether this instance fits, and a null result falls
            // through to null.
            if (key2 == coroutineKey || coroutineKey.topKey == key2) {
                final CoroutineElement coroutineElement = (CoroutineElement) coroutineKey.castFunction.invoke(this);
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
    public final CoroutineContext minusKey(final CoroutineContextKey key) {
        Intrinsics.k(key, "key");
        if (key instanceof CoroutineKey) {
            final CoroutineKey coroutineKey = (CoroutineKey) key;
            final CoroutineContextKey key2 = this.getKey();
            Intrinsics.k(key2, "key");
            // The element is removed, leaving an empty context, only on the same matches get uses.
            // Otherwise the context is returned unchanged.
            if ((key2 == coroutineKey || coroutineKey.topKey == key2) && (CoroutineElement) coroutineKey.castFunction.invoke(this) != null) {
                return (CoroutineContext) EmptyCoroutineContext.INSTANCE;
            }
        } else if (KindDispatcher.kindOne == key) {
            return (CoroutineContext) EmptyCoroutineContext.INSTANCE;
        }
        return this;
    }

}
