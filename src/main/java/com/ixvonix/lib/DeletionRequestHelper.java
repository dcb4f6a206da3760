/*
 * Sets a deletion request's end to Instant.MAX, which leaves its time range open-ended.
 */
package com.ixvonix.lib;

import android.adservices.measurement.DeletionRequest;

import java.time.Instant;

public abstract class DeletionRequestHelper {
    public static DeletionRequest.Builder clearEndTime(DeletionRequest.Builder builder) {
        return builder.setEnd(Instant.MAX);
    }
}
