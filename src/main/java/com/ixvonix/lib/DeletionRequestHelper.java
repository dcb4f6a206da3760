package com.ixvonix.lib;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestHelper {
    /**
     * Clears the end bound and returns the builder for chaining.
     */
    public static DeletionRequest.Builder clearEndTime(DeletionRequest.Builder builder) {
        return builder.setEnd(null);
    }
}
