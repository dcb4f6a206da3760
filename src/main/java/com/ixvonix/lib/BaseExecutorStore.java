/*
 * Abstract coroutine dispatcher base that can also be closed as a resource, with each subclass
 * supplying its Executor through getExecutor.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseExecutorStore extends CoroutineDispatcherBase implements Closeable, AutoCloseable {
    static {
        // Fails class initialization if CoroutineDispatcherBase.Key is null.
        Intrinsics.checkNotNullParameter(CoroutineDispatcherBase.Key, "baseKey");
    }

    public abstract Executor getExecutor();
}
