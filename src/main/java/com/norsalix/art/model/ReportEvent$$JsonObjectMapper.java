/*
 * Binds GsonJsonMapper to ReportEvent by passing that class to the superclass constructor.
 */
package com.norsalix.art.model;

import com.norsalix.art.request.GsonJsonMapper;

public final class ReportEvent$$JsonObjectMapper extends GsonJsonMapper<ReportEvent> {
    public ReportEvent$$JsonObjectMapper() {
        super(ReportEvent.class);
    }
}
