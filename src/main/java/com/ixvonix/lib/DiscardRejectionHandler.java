/*
 * Rejection handler that quietly drops any task a ThreadPoolExecutor refuses, neither running it
 * nor throwing.
 */
package com.ixvonix.lib;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
    }
}
