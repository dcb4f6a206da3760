/*
 * Reports a failed Audience Network initialization. isSuccess always answers false, and getMessage
 * builds its text from the stored throwable through the dynamic loader's error formatter.
 */
package com.ixvonix.lib;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

/**
 * Init result reporting a failed dynamic load.
 */
public final class AdInitFailure implements AudienceNetworkAds.InitResult {
    public final Throwable cause;

    public AdInitFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String getMessage() {
        return DynamicLoaderFactory.createErrorMessage(this.cause);
    }

    @Override
    public final boolean isSuccess() {
        return false;
    }
}
