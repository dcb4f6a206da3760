package com.vallania.sdk.base.common.executor;

/**
 * The SDK's shared main-thread executor.
 */
public final class ExecutorHolder {

    public static final MainExecutor mainExecutor = new MainExecutor();

    private ExecutorHolder() {
    }
}
