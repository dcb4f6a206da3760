/*
 * Binds the shared GsonJsonMapper to EventReportResult by passing its class literal to it.
 */
package com.norsalix.art.model;

import com.norsalix.art.request.GsonJsonMapper;

public final class EventReportResult$$JsonObjectMapper extends GsonJsonMapper<EventReportResult> {
    public EventReportResult$$JsonObjectMapper() {
        super(EventReportResult.class);
    }
}
