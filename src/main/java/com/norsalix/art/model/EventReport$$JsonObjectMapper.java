/*
 * Binds the shared GsonJsonMapper to EventReport by passing its class literal.
 */
package com.norsalix.art.model;

import com.norsalix.art.request.GsonJsonMapper;

public final class EventReport$$JsonObjectMapper extends GsonJsonMapper<EventReport> {
    public EventReport$$JsonObjectMapper() {
        super(EventReport.class);
    }
}
