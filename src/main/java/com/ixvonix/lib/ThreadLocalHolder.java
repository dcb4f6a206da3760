/*
 * Gives each thread its own event loop. getCurrent returns the loop already stored for the calling
 * thread, or creates a BlockingEventLoop bound to that thread, stores it and returns it.
 */
package com.ixvonix.lib;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static EventLoop getCurrent() {
        ThreadLocal threadLocal2 = threadLocal;
        EventLoop eventLoop = (EventLoop) threadLocal2.get();
        if (eventLoop != null) {
            return eventLoop;
        }
        BlockingEventLoop blockingEventLoop = new BlockingEventLoop(Thread.currentThread());
        threadLocal2.set(blockingEventLoop);
        return blockingEventLoop;
    }
}
