/*
 * Sends each event as a one-element JSON array of its name and timestamp to
 * LoggingApiProvider.INSTANCE.a; any exception while building or sending is logged with the
 * event's name instead of being thrown.
 */
package com.vallania.sdk.track;

import com.vallania.sdk.base.common.logging.VallaniaLog;
import com.vallania.sdk.flow.api.LoggingApiProvider;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Tracks the SDK's events: each one goes as a batch of one to the logging provider.
 */
public final class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void track(TrackEvent event) {
        // A null event is dropped without a log entry.
        if (event == null) {
            return;
        }
        try {
            // The event's context is not sent; only its name and time are.
            JSONObject json = new JSONObject().put("event", event.name).put("ts", event.time);
            LoggingApiProvider.INSTANCE.a(new JSONArray().put(json));
        } catch (Exception e) {
            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM_WITH_THROWABLE, "track " + event.name + " failed", e);
        }
    }
}
