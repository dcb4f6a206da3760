// Stand-in for the measurement API of Firebase Analytics (not served here): it keeps the events
// that the analytics connector logs to it.
package com.google.android.gms.measurement.api;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppMeasurementSdk {
    private final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());

    public void logEvent(String origin, String name, Bundle params) {
        events.add(new Object[] {origin, name, params == null ? new Bundle() : new Bundle(params)});
    }

    /** The events logged so far, oldest first: each {origin, name, params}. */
    public List<Object[]> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
