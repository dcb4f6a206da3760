/*
 * Chooses, when the class loads, the scheduler used for delayed tasks and stores it once in
 * mainDispatcher.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class MainDispatcherHolder {
    public static final DelayedTaskScheduler mainDispatcher;

    static {
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable; fall back to the default executor
        }
        DelayedTaskScheduler dispatcher;
        // the main dispatcher handles delays only when the property is set to true
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            dispatcher = DefaultDelayExecutor.INSTANCE;
        } else {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher main = MainDispatcherLoader.dispatcher;
            MainCoroutineDispatcher immediate = main.getImmediate();
            dispatcher = !(main instanceof DelayedTaskScheduler) ? DefaultDelayExecutor.INSTANCE : (DelayedTaskScheduler) main;
        }
        mainDispatcher = dispatcher;
    }
}
