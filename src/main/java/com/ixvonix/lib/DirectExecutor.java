/*
 * Runs each task synchronously on the caller's thread; INSTANCE is the only instance.
 */
package com.ixvonix.lib;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable r) {
        r.run();
    }
}
