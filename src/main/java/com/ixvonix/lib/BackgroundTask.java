/*
 * Runs subclass work at a lowered thread priority.
 */
package com.ixvonix.lib;

public abstract class BackgroundTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        // Priority 10 is Android's THREAD_PRIORITY_BACKGROUND. It applies to whichever thread
        // executes run(), before onRun starts.
        android.os.Process.setThreadPriority(10);
        onRun();
    }

    public abstract void onRun();
}
