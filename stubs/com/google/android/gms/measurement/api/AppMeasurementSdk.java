// Stand-in for the measurement API of Firebase Analytics (not served here): it keeps the events
// that the analytics connector logs to it.
package com.google.android.gms.measurement.api;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppMeasurementSdk {
    private final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());
    private final List<OnEventListener> listeners = new CopyOnWriteArrayList<>();

    /** Hears each event as it is logged. */
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampMillis);
    }

    public void registerOnMeasurementEventListener(OnEventListener listener) {
        listeners.add(listener);
    }

    public void logEvent(String origin, String name, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        events.add(new Object[] {origin, name, copy});
        long now = System.currentTimeMillis();
        for (OnEventListener listener : listeners) listener.onEvent(origin, name, copy, now);
    }

    /** The events logged so far, oldest first: each {origin, name, params}. */
    public List<Object[]> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
