/*
 * Listeners subscribe and unsubscribe under the bus's lock. post copies the list and hands the
 * event to each copied listener, in subscription order, within one main-thread message.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Task (re)load requests (ReloadTaskEvent), handed on the main thread to who listens. */
public final class TaskEventBus {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final List<ValueConsumer> listeners = new ArrayList<>();

    public synchronized void subscribe(ValueConsumer listener) {
        this.listeners.add(listener);
    }

    public synchronized void unsubscribe(ValueConsumer listener) {
        this.listeners.remove(listener);
    }

    public void post(Object event) {
        List<ValueConsumer> current;
        synchronized (this) {
            // With the copy, delivery runs without the lock, and a listener that unsubscribes
            // after post still gets that event.
            current = new ArrayList<>(this.listeners);
        }
        MAIN.post(() -> {
            for (ValueConsumer listener : current) {
                listener.invoke(event);
            }
        });
    }
}
