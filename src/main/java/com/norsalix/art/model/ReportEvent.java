package com.norsalix.art.model;

/**
 * One analytics event as the theme platform's log takes it: its name, its parameters as text,
 * when (epoch seconds) and the device's id.
 */
public final class ReportEvent {
    private final String eventName;
    private final String params;
    private final long time;
    private final String vuid;

    public ReportEvent(String eventName, String params, long time, String vuid) {
        this.eventName = eventName;
        this.params = params;
        this.time = time;
        this.vuid = vuid;
    }

    public String getEventName() {
        return eventName;
    }

    public String getParams() {
        return params;
    }

    public long getTime() {
        return time;
    }

    public String getVuid() {
        return vuid;
    }
}
