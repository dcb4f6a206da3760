package com.norsalix.art.request;

import com.norsalix.art.model.ReportEvent;
import com.norsalix.art.model.EventReportResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The theme platform's event log, which Analytics mirrors each event to.
 */
public interface ReportEventApi {
    @POST("events")
    Call<EventReportResult> postEvent(@Body ReportEvent event);
}
