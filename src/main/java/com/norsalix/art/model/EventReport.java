/*
 * Collects per-picture report entries in a map keyed by string, alongside the sender's user,
 * device, country, version and language. clear() drops only the entries and keeps the sender
 * fields, so one object can be filled, sent and emptied again. userId, country and version can be
 * changed between reports; deviceId and language are fixed by the constructor.
 */
package com.norsalix.art.model;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The per-picture counters (seen, clicked, shown, finished) gathered since the last report, with
 * who sends them; posted to the server and then cleared.
 */
public final class EventReport {
    private Map<String, ReportEventItem> events;
    private String userId;
    private String deviceId;
    private String country;
    private int version;
    private String language;
    /** The app that reports (set by the app start). */
    public String packageName;

    public EventReport(Map<String, ReportEventItem> events, String userId, String deviceId, String country, int version, String language) {
        this.events = events;
        this.userId = userId;
        this.deviceId = deviceId;
        this.country = country;
        this.version = version;
        this.language = language;
    }

    /**
     * Bit 1 of defaultsMask replaces events with a new empty LinkedHashMap, so mask 1 with a null
     * map still gives an empty one. The other bits and the marker are ignored.
     */
    public EventReport(Map<String, ReportEventItem> events, String userId, String deviceId, String country, int version, String language,
            int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? new LinkedHashMap<>() : events, userId, deviceId, country, version, language);
    }

    public Map<String, ReportEventItem> getEvents() {
        return events;
    }

    public void clear() {
        events.clear();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getCountry() {
        return country;
    }

    public int getVersion() {
        return version;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    public String toString() {
        // Prints only the entries and userId; device, country, version and language are left out.
        return "EventReport(events=" + events + ", userId=" + userId + ")";
    }
}
