package com.vallania.sdk.flow.api;

import com.vallania.sdk.base.common.logging.VallaniaLog;

import org.json.JSONArray;

/**
 * Collects the SDK's log and tracking records (a) and flushes them (a()). Their upload server is
 * not part of this program: a flush writes the batch to the log and drops it.
 */
public final class LoggingApiProvider {

    public static final LoggingApiProvider INSTANCE = new LoggingApiProvider();

    /**
     * At most this many records wait; older ones are dropped first.
     */
    public static final int MAX_PENDING = 200;

    public final JSONArray pending = new JSONArray();

    public synchronized void a(JSONArray records) {
        if (records == null) {
            return;
        }
        for (int i = 0; i < records.length(); i++) {
            pending.put(records.opt(i));
        }
        while (pending.length() > MAX_PENDING) {
            pending.remove(0);
        }
    }

    public synchronized void a() {
        if (pending.length() == 0) {
            return;
        }
        VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "log flush: " + pending);
        while (pending.length() > 0) {
            pending.remove(pending.length() - 1);
        }
    }
}
