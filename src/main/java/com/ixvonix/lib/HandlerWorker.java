/*
 * Scheduler worker that posts each runnable to one Handler as a message tagged with the worker
 * itself, so that dispose() can drop all pending messages in one call. The volatile disposed flag
 * is checked both before and after posting, which covers a dispose that runs while schedule is in
 * progress.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends SchedulerBase {

    public volatile boolean disposed;
    public final Handler handler;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Disposable schedule(Runnable run, TimeUnit unit) {
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        if (disposed) {
            return NoOpDisposable.INSTANCE;
        }

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // Tag the message with this worker so dispose() can remove it.
        Message message = Message.obtain(handler, scheduled);
        message.obj = this;

        // unit.toMillis(0) is 0 for every unit, so the message runs as soon as the handler's
        // looper reaches it.
        handler.sendMessageDelayed(message, unit.toMillis(0L));

        // If dispose() ran during posting, the callback just sent is removed and a no-op handle is
        // returned.
        if (disposed) {
            handler.removeCallbacks(scheduled);
            return NoOpDisposable.INSTANCE;
        }

        return scheduled;
    }

    @Override public final boolean isDisposed() {
        return disposed;
    }

    @Override public final void dispose() {
        disposed = true;
        // Only messages tagged with this worker are removed, so other users of the same handler
        // are left alone.
        handler.removeCallbacksAndMessages(this /* token */);
    }
}
