/*
 * Runs a wrapped Runnable and records any Throwable through setException before rethrowing it
 * unchanged.
 */
package com.ixvonix.lib;

public final class RunnableTask extends TaskBase implements Runnable {
    public final Runnable task;

    public RunnableTask(Runnable runnable) {
        this.task = runnable;
        // Calling getClass on a null runnable throws NullPointerException, so null is rejected at
        // construction.
        runnable.getClass();
    }

    @Override
    public final String describe() {
        return "task=[" + this.task + "]";
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable throwable) {
            setException(throwable);
            throw throwable;
        }
    }
}
